/*
 * Declares the loading indicator pair that each screen's view implements and presenters call.
 */
package base;

/**
 * Base of every screen's view interface. Presenters call the loading pair around each request,
 * often hiding twice, so hideLoading must be safe to repeat.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();
}
