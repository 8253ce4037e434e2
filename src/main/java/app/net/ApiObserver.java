/*
 * Base observer for API calls: subclasses supply onNext, onSubscribe ignores the Disposable, and
 * onError writes the exception text to the error log.
 */
package app.net;

import app.util.Logger;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer base for every request. Only onNext is left to the caller; a failed request is logged
 * and the view hears nothing.
 */
public abstract class ApiObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // toString gives the exception class and message only, with no stack trace.
        Logger.logLong("ApiObserver", e.toString());
    }

    @Override
    public void onComplete() {
    }
}
