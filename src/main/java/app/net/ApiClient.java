/*
 * Hands out one shared Retrofit service for the app's API. The service sits on an OkHttp client
 * whose interceptor adds the saved login token to every request. getInstance builds the service on
 * first use. It builds it again whenever AppConfig.baseUrl no longer equals the URL it was built
 * with, so a server switch takes effect on the next call. Both static fields are read and written
 * only inside the synchronized method, which keeps the URL and the service in step.
 */
package app.net;

import com.privetor.llooaa.CashBusApp;
import com.privetor.llooaa.net.CashBusAPIInterface;

import app.util.PrefsStore;
import config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once per base URL. A logged-in user's token goes with every request
 * in the Authorization header.
 */
public class ApiClient {
    private static CashBusAPIInterface service;
    private static String serviceUrl;

    /**
     * Callers should call this each time rather than keep the result, since a changed base URL
     * replaces the service.
     */
    public static synchronized CashBusAPIInterface getInstance() {
        if (service == null || !AppConfig.baseUrl.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                // The token is read per request, not when the client is built, so logging in or
                // out needs no rebuild. CashBusApp.context must already be set by the
                // application's onCreate.
                String token = PrefsStore.getToken(CashBusApp.context);
                // An empty token, the logged-out value, sends the request with no Authorization
                // header at all.
                if (!token.isEmpty()) {
                    request.header("Authorization", token);
                }
                return chain.proceed(request.build());
            }).build();
            serviceUrl = AppConfig.baseUrl;
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(CashBusAPIInterface.class);
        }
        return service;
    }
}
