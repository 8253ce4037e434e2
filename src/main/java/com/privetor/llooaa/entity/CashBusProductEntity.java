/*
 * Holds a list result in plain mutable objects: a top-level holder with a code, a message and a
 * status flag, a PcBean of paging values and a list of DataBean items. All fields are public, so
 * callers may read or write them directly or through the getter and setter pairs, which only read
 * and store the same fields with no checks or copies. Nothing is computed here. Unset references
 * stay null, unset numbers 0 and the flag false, except DataBean.loanTerm, which starts as an
 * empty string.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Because every field is public and the accessors add no logic, a direct field write and a setter
 * call have the same effect. Any validation added to a setter would be bypassed by code that
 * writes the field directly.
 */
public class CashBusProductEntity {
    public String code;
    public String message;
    public boolean status;
    /**
     * Paging values sit in their own nested object, which stays null until set, so reading any
     * page field through it needs a null check first or it throws NullPointerException.
     */
    public PcBean pc;
    /**
     * The item list is held by reference: the caller that sets it keeps the same List instance,
     * and changes made through either handle show up in both. Null and empty stay distinct, since
     * nothing here replaces null with an empty list.
     */
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public PcBean getPc() {
        return pc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setPc(PcBean pc) {
        this.pc = pc;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Paging values are mostly kept as strings; only maxPages and total are ints. Arithmetic on
     * the other fields needs parsing first, and Integer.parseInt throws NumberFormatException on
     * text that is not a whole number.
     */
    public static class PcBean {
        /**
         * As an int it reads 0 when never set, which callers cannot tell apart from an explicit
         * zero.
         */
        public int maxPages;
        public String startIndex;
        public String nextPage;
        public String endIndex;
        public String pageWindow;
        public String pageSize;
        public String startPageIndex;
        public String pageIndex;
        public String endPageIndex;
        /**
         * This loanTerm is separate from DataBean.loanTerm; setting one never changes the other.
         */
        public String loanTerm;
        /**
         * An int beside string-typed index fields. Comparing it with pageIndex needs a parse
         * first: for total 25 and pageIndex "3", Integer.parseInt("3") gives 3, which can then be
         * compared with 25.
         */
        public int total;
        public String previousPage;

        public int getMaxPages() {
            return maxPages;
        }

        public String getStartIndex() {
            return startIndex;
        }

        public String getNextPage() {
            return nextPage;
        }

        public String getEndIndex() {
            return endIndex;
        }

        public String getPageWindow() {
            return pageWindow;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getStartPageIndex() {
            return startPageIndex;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public String getEndPageIndex() {
            return endPageIndex;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public int getTotal() {
            return total;
        }

        public String getPreviousPage() {
            return previousPage;
        }

        public void setMaxPages(int maxPages) {
            this.maxPages = maxPages;
        }

        public void setStartIndex(String startIndex) {
            this.startIndex = startIndex;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setEndIndex(String endIndex) {
            this.endIndex = endIndex;
        }

        public void setPageWindow(String pageWindow) {
            this.pageWindow = pageWindow;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setStartPageIndex(String startPageIndex) {
            this.startPageIndex = startPageIndex;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setEndPageIndex(String endPageIndex) {
            this.endPageIndex = endPageIndex;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPreviousPage(String previousPage) {
            this.previousPage = previousPage;
        }
    }

    /**
     * Each item carries its values mostly as strings, and productType is the only int. Counts such
     * as pendingCount and outstandingCount are strings too, so they need parsing before any
     * arithmetic.
     */
    public static class DataBean {
        public String id;
        public String productName;
        public String productLabel;
        public String productLogo;
        public String applyH5Url;
        public String expireDate;
        public String flowState;
        public String dayRate;
        public String applicationSort;
        public String applyState;
        public String loanLimit;
        public String passRateSort;
        /**
         * Defaults to 0 when never set, so a 0 may be either an explicit value or no value at all.
         */
        public int productType;
        public String filterState; //是否过滤
        public String pendingCount; //待处理订单数
        public String dueDate;
        public String productSn;
        /**
         * The only field here given an initial value. It starts as an empty string rather than
         * null, so getLoanTerm returns "" until a setter or a direct write changes it.
         */
        public String loanTerm = "";
        public String outstandingCount; //进行中订单数
        public String stateText; //提示

        public String getStateText() {
            return stateText;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductLabel() {
            return productLabel;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public String getApplyH5Url() {
            return applyH5Url;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getFlowState() {
            return flowState;
        }

        public String getDayRate() {
            return dayRate;
        }

        public String getApplicationSort() {
            return applicationSort;
        }

        public String getApplyState() {
            return applyState;
        }

        public String getLoanLimit() {
            return loanLimit;
        }

        public String getPassRateSort() {
            return passRateSort;
        }

        public int getProductType() {
            return productType;
        }

        public String getFilterState() {
            return filterState;
        }

        public String getPendingCount() {
            return pendingCount;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getOutstandingCount() {
            return outstandingCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductLabel(String productLabel) {
            this.productLabel = productLabel;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public void setApplyH5Url(String applyH5Url) {
            this.applyH5Url = applyH5Url;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setFlowState(String flowState) {
            this.flowState = flowState;
        }

        public void setDayRate(String dayRate) {
            this.dayRate = dayRate;
        }

        public void setApplicationSort(String applicationSort) {
            this.applicationSort = applicationSort;
        }

        public void setApplyState(String applyState) {
            this.applyState = applyState;
        }

        public void setLoanLimit(String loanLimit) {
            this.loanLimit = loanLimit;
        }

        public void setPassRateSort(String passRateSort) {
            this.passRateSort = passRateSort;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setFilterState(String filterState) {
            this.filterState = filterState;
        }

        public void setPendingCount(String pendingCount) {
            this.pendingCount = pendingCount;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        /**
         * Accepts null without a check, which replaces the empty-string default; after
         * setLoanTerm(null), getLoanTerm returns null.
         */
        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setOutstandingCount(String outstandingCount) {
            this.outstandingCount = outstandingCount;
        }
    }
}
