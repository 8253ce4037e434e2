/*
 * Holds the user-profile response: code, message, status and an Object-typed pc wrap a DataBean
 * with the user's identity, contact, address, employment, bank and verification details. Almost
 * all profile values are Strings, including numeric-looking ones such as salary, children count
 * and the city and state ids. userType and checkLivingState are ints. Values are written through
 * setters and read back unchanged by getters, and nothing here validates, converts or copies them.
 */
package com.privetor.llooaa.entity;

/**
 * 获取用户信息
 */
public class CashBusUserInfoEntity {

    private String code;
    private String message;
    /**
     * status is a primitive boolean, so it reads false until setStatus is called.
     */
    private boolean status;
    private DataBean data;
    /**
     * pc is typed as Object, so a caller must check or cast it before using it as a specific type.
     */
    private Object pc;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public Object getPc() {
        return pc;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public static class DataBean {

        private String educationLevel;
        /**
         * The city and state ids are Strings, so code that looks them up by number must parse them
         * first; both read null until set.
         */
        private String homeCityId;
        private String homeStateId;
        private String mobile;
        /**
         * payday is held as text, with no date or day-number conversion here.
         */
        private String payday;
        private String maritalStatus;
        /**
         * otherContactFullName, otherContactRelation and otherContactPhone describe one contact
         * but are stored independently, so nothing here keeps them consistent with each other.
         */
        private String otherContactFullName;
        private String employerName;
        /**
         * createdDate and fillInfoDate are both plain Strings, so any ordering or date arithmetic
         * between them needs parsing by the caller.
         */
        private String createdDate;
        private String employmentPeriod;
        private String otherContactRelation;
        private String receiveBankCode;
        private String gender;
        /**
         * The salary is a String; for example "50000" must be parsed before it can be compared or
         * summed.
         */
        private String monthlySalary;
        private String fillInfoDate;
        private String otherContactPhone;
        private String userSn;
        private String birthday;
        /**
         * childrenNumber is text too, so "2" has to be parsed to get the number 2.
         */
        private String childrenNumber;
        private String residentialType;
        /**
         * bvn and bvnMobile are stored separately from mobile, so the two phone values can differ
         * and neither is derived from the other.
         */
        private String bvn;
        /**
         * id is a String, so it is compared as text rather than as a number.
         */
        private String id;
        private String whatsapp;
        private String lastName;
        private String email;
        private String employmentStatus;
        private String bvnMobile;
        /**
         * The family contact fields mirror the other-contact group, and like it they are not
         * checked against each other.
         */
        private String familyContactRelation;
        private String stayDuration;
        private String familyContactFullName;
        private String familyContactPhone;
        /**
         * userType is a primitive int that reads 0 when never set, and no meaning for its values
         * is defined in this class.
         */
        private int userType;
        //身份证正面照片地址
        private String idCardImg;
        //脸部照片地址
        private String faceImg;
        //居住地
        private String homeDetailAddr;
        //姓名部分
        private String firstName;
        /**
         * The name is stored in parts and never joined here, so a caller building a full name from
         * firstName, middleName and lastName must allow for any part still being null.
         */
        private String middleName;
        //人脸检测状态
        private int checkLivingState;
        //接收银行账户
        private String receiveBankAccount;

        public String getEducationLevel() {
            return educationLevel;
        }

        public String getHomeCityId() {
            return homeCityId;
        }

        public String getHomeStateId() {
            return homeStateId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPayday() {
            return payday;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getOtherContactFullName() {
            return otherContactFullName;
        }

        public String getEmployerName() {
            return employerName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getEmploymentPeriod() {
            return employmentPeriod;
        }

        public String getOtherContactRelation() {
            return otherContactRelation;
        }

        public String getReceiveBankCode() {
            return receiveBankCode;
        }

        public String getGender() {
            return gender;
        }

        public String getMonthlySalary() {
            return monthlySalary;
        }

        public String getFillInfoDate() {
            return fillInfoDate;
        }

        public String getOtherContactPhone() {
            return otherContactPhone;
        }

        public String getUserSn() {
            return userSn;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getChildrenNumber() {
            return childrenNumber;
        }

        public String getResidentialType() {
            return residentialType;
        }

        public String getBvn() {
            return bvn;
        }

        public String getId() {
            return id;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getEmploymentStatus() {
            return employmentStatus;
        }

        public String getBvnMobile() {
            return bvnMobile;
        }

        public String getFamilyContactRelation() {
            return familyContactRelation;
        }

        public String getStayDuration() {
            return stayDuration;
        }

        public String getFamilyContactFullName() {
            return familyContactFullName;
        }

        public String getFamilyContactPhone() {
            return familyContactPhone;
        }

        public int getUserType() {
            return userType;
        }

        public String getIdCardImg() {
            return idCardImg;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public String getHomeDetailAddr() {
            return homeDetailAddr;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public int getCheckLivingState() {
            return checkLivingState;
        }

        public String getReceiveBankAccount() {
            return receiveBankAccount;
        }

        public void setEducationLevel(String educationLevel) {
            this.educationLevel = educationLevel;
        }

        public void setHomeCityId(String homeCityId) {
            this.homeCityId = homeCityId;
        }

        public void setHomeStateId(String homeStateId) {
            this.homeStateId = homeStateId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPayday(String payday) {
            this.payday = payday;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setOtherContactFullName(String otherContactFullName) {
            this.otherContactFullName = otherContactFullName;
        }

        public void setEmployerName(String employerName) {
            this.employerName = employerName;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setEmploymentPeriod(String employmentPeriod) {
            this.employmentPeriod = employmentPeriod;
        }

        public void setOtherContactRelation(String otherContactRelation) {
            this.otherContactRelation = otherContactRelation;
        }

        public void setReceiveBankCode(String receiveBankCode) {
            this.receiveBankCode = receiveBankCode;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setMonthlySalary(String monthlySalary) {
            this.monthlySalary = monthlySalary;
        }

        public void setFillInfoDate(String fillInfoDate) {
            this.fillInfoDate = fillInfoDate;
        }

        public void setOtherContactPhone(String otherContactPhone) {
            this.otherContactPhone = otherContactPhone;
        }

        public void setUserSn(String userSn) {
            this.userSn = userSn;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setChildrenNumber(String childrenNumber) {
            this.childrenNumber = childrenNumber;
        }

        public void setResidentialType(String residentialType) {
            this.residentialType = residentialType;
        }

        /**
         * Stores the value as given, with no length or digit check, so an empty string is kept as
         * is.
         */
        public void setBvn(String bvn) {
            this.bvn = bvn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWhatsapp(String whatsapp) {
            this.whatsapp = whatsapp;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmploymentStatus(String employmentStatus) {
            this.employmentStatus = employmentStatus;
        }

        public void setBvnMobile(String bvnMobile) {
            this.bvnMobile = bvnMobile;
        }

        public void setFamilyContactRelation(String familyContactRelation) {
            this.familyContactRelation = familyContactRelation;
        }

        public void setStayDuration(String stayDuration) {
            this.stayDuration = stayDuration;
        }

        public void setFamilyContactFullName(String familyContactFullName) {
            this.familyContactFullName = familyContactFullName;
        }

        /**
         * Accepts any int, including negatives, because nothing here limits the range.
         */
        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setIdCardImg(String idCardImg) {
            this.idCardImg = idCardImg;
        }

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public void setHomeDetailAddr(String homeDetailAddr) {
            this.homeDetailAddr = homeDetailAddr;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        /**
         * Any int is stored unchanged; interpreting the value is left to the code that reads
         * getCheckLivingState.
         */
        public void setCheckLivingState(int checkLivingState) {
            this.checkLivingState = checkLivingState;
        }

        public void setReceiveBankAccount(String receiveBankAccount) {
            this.receiveBankAccount = receiveBankAccount;
        }
    }
}
