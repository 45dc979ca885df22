/*
 * Each public method names an endpoint path and the Gson model for its answer, and passes them
 * through get or post to request. request runs the call on a shared cached thread pool, and
 * deliver hands the outcome back through a main-looper Handler. Settings.Authorization and
 * MainActivity.main are read when a call is made, and Settings.api_url only once its thread runs.
 * The running counter pairs each call that opened the progress bar with one close, so overlapping
 * calls keep the bar open. Calls run concurrently, so their listeners may fire in any order.
 */
package com.drabebex.teamworkstudent.utils;

import android.os.Handler;
import android.os.Looper;

import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.fragment.F_SMS;
import com.drabebex.teamworkstudent.model.assignment.Assignment;
import com.drabebex.teamworkstudent.model.classroom.ClassRoom;
import com.drabebex.teamworkstudent.model.exam.ExamPayload;
import com.drabebex.teamworkstudent.model.login.Login;
import com.drabebex.teamworkstudent.model.message.Success;
import com.drabebex.teamworkstudent.model.postExam.PostExam;
import com.drabebex.teamworkstudent.model.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client of the API at Settings.api_url. Each call runs on a background thread with the progress
 * bar shown, sends the params (an "&"-prefixed, URL-encoded form) with Settings.Authorization and
 * the device fields, and hands the answer, parsed into the caller's model, to the listener on the
 * UI thread. A server error is shown with Settings.showAlertMessage and the listener is not called.
 */
public class ApiServise {

    /**
     * Receives the parsed model as an Object, and the caller casts it to the model class of its
     * call.
     */
    public interface OnDataLoaded {
        void onDataLoad(Object value);
    }

    /** Error code with which the server refuses an account whose SMS code is not validated. */
    static final String SMS_NOT_VALIDATED = "sms_not_validated";

    /**
     * The pool is a cached one, so each call gets a thread at once and a slow call does not hold
     * up the others.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler ui = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();
    /** Requests under way; the progress bar closes when the last one ends. */
    private static final AtomicInteger running = new AtomicInteger();

    /**
     * Refreshes DataCache.user with a GET, and no caller receives the answer, only the cache.
     */
    public static void user(String params) {
        get("student/user", User.class, new OnDataLoaded() {
            @Override
            public void onDataLoad(Object value) {
                DataCache.user = (User) value;
            }
        });
    }

    /**
     * Sends the profile by POST. The cache is updated before the caller's listener runs, so the
     * listener already sees the new user.
     */
    public static void user(String params, OnDataLoaded l) {
        post("student/user", params, User.class, new OnDataLoaded() {
            @Override
            public void onDataLoad(Object value) {
                DataCache.user = (User) value;
                l.onDataLoad(value);
            }
        });
    }

    /** Registers this device and its push token. */
    public static void phone(String push_token) {
        // No listener is passed, so a success goes unseen while an error still shows an alert.
        post("phone", "&push_token=" + ApiData.encodeString(push_token), Success.class, null);
    }

    public static void login(String params, OnDataLoaded l) {
        post("login", params, Login.class, l);
    }

    public static void createAccount(String params, OnDataLoaded l) {
        post("register", params, Login.class, l);
    }

    public static void forgot_password(String params, OnDataLoaded l) {
        post("forgot_password", params, Success.class, l);
    }

    public static void logout(OnDataLoaded l) {
        // Empty params still get the device fields, because request appends them to every call.
        post("logout", "", Success.class, l);
    }

    public static void smsvalidate(String params, OnDataLoaded l) {
        post("sms/validate", params, Success.class, l);
    }

    public static void smsResend(OnDataLoaded l) {
        post("sms/resend", "", Success.class, l);
    }

    public static void studentClassrooms(OnDataLoaded l) {
        get("student/classrooms", ClassRoom.class, l);
    }

    /** Joins the classroom whose code is in params; the answer is the new classroom list. */
    public static void studentClassrooms(String params, OnDataLoaded l) {
        post("student/classrooms", params, ClassRoom.class, l);
    }

    public static void studentAssignments(OnDataLoaded l) {
        get("student/assignments", Assignment.class, l);
    }

    public static void studentAssignmentsPast(OnDataLoaded l) {
        get("student/assignments/past", Assignment.class, l);
    }

    public static void studentExams(OnDataLoaded l) {
        get("student/exams", ExamPayload.class, l);
    }

    /**
     * Uploads a scanned sheet. A sheet the server does not accept gives the listener null, with no
     * alert, so that scanning goes on.
     */
    public static void studentExams(String body, OnDataLoaded l) {
        // This is the only call with nullOnError set, which is why it calls request directly
        // instead of going through post.
        request("POST", "student/exams", body, PostExam.class, l, true);
    }

    public static void studentExamsManual(String body, OnDataLoaded l) {
        post("student/exams/manual", body, PostExam.class, l);
    }

    public static void studentExamsSubmit(String body, OnDataLoaded l) {
        post("student/exams/submit", body, PostExam.class, l);
    }

    /**
     * A GET sends the same form as a query string instead of a body.
     */
    private static void get(String path, Class<?> type, OnDataLoaded l) {
        request("GET", path, "", type, l, false);
    }

    private static void post(String path, String params, Class<?> type, OnDataLoaded l) {
        request("POST", path, params, type, l, false);
    }

    /**
     * Each field starts with '&' and is encoded, so the result always begins with '&', and a null
     * setting becomes an empty value.
     */
    private static String deviceFields() {
        return "&uuid=" + ApiData.encodeString(Settings.uuid)
                + "&device=" + ApiData.encodeString(Settings.device)
                + "&version=" + ApiData.encodeString(Settings.version)
                + "&level=" + ApiData.encodeString(Settings.level)
                + "&timezone=" + ApiData.encodeString(Settings.timezone)
                + "&language=" + ApiData.encodeString(Settings.language)
                + "&lat=" + ApiData.encodeString(Settings.lat)
                + "&lon=" + ApiData.encodeString(Settings.lon);
    }

    /**
     * params must be null, empty or begin with '&', because the first character of the joined form
     * is dropped before sending. With nullOnError set, a failed call gives the listener null
     * instead of showing an alert.
     */
    private static void request(String method, String path, String params, Class<?> type,
                                OnDataLoaded l, boolean nullOnError) {
        // For example, params "&push_token=x" gives the form "&push_token=x&uuid=...", which is
        // sent as "push_token=x&uuid=...". With params "", the device fields alone are sent,
        // starting at "uuid=".
        final String form = (params == null ? "" : params) + deviceFields();
        // The token is read here on the caller's thread, so a token changed while the call waits
        // does not affect this call.
        final String authorization = Settings.Authorization;
        final MainActivity main = MainActivity.main;
        if (main != null) {
            // The call is counted only when the activity exists, and the background side tests the
            // same captured main, so increments and decrements stay paired.
            running.incrementAndGet();
            main.showProgress();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object value = null;
                String error = null;
                String code = null;
                try {
                    // A GET appends "?" and the form without its first '&'. A POST keeps the path
                    // bare and writes the form as the body.
                    String address = Settings.api_url + path + (method.equals("GET") ? "?" + form.substring(1) : "");
                    HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
                    c.setRequestMethod(method);
                    // Allows 15 s to connect and 30 s per read, and a timeout throws into the
                    // catch below.
                    c.setConnectTimeout(15000);
                    c.setReadTimeout(30000);
                    c.setRequestProperty("Accept", "application/json");
                    // An empty token sends no Authorization header at all.
                    if (authorization != null && !authorization.equals(""))
                        c.setRequestProperty("Authorization", authorization);
                    if (method.equals("POST")) {
                        c.setDoOutput(true);
                        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        try (OutputStream out = c.getOutputStream()) {
                            out.write(form.substring(1).getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int status = c.getResponseCode();
                    // A status of 400 or above carries its body on the error stream, and a null
                    // stream reads as an empty string.
                    String text = read(status < 400 ? c.getInputStream() : c.getErrorStream());
                    if (status < 400) {
                        // An empty 2xx body parses to null, which the listener then receives.
                        value = gson.fromJson(text, type);
                    } else {
                        JsonObject e = errorOf(text);
                        // Example: a 500 with an empty or non-JSON body gives no error object, so
                        // the message becomes "HTTP 500" and the code stays null.
                        error = e != null && e.has("message") ? e.get("message").getAsString() : "HTTP " + status;
                        code = e != null && e.has("code") ? e.get("code").getAsString() : null;
                    }
                } catch (Exception e) {
                    // Connection, I/O and parse failures all end here, with the exception's
                    // message appended. code stays null, so these failures never open the SMS
                    // page.
                    error = "Sunucuya ulaşılamadı: " + e.getMessage();
                }
                // The bar closes before the result is delivered, and only when no other counted
                // call is still under way.
                if (main != null && running.decrementAndGet() == 0)
                    main.closeProgress();
                deliver(value, error, code, l, nullOnError);
            }
        });
    }

    /**
     * Runs on the UI thread through the Handler. The checks go in order, so the SMS case wins over
     * nullOnError and the listener is not called for it.
     */
    private static void deliver(Object value, String error, String code, OnDataLoaded l, boolean nullOnError) {
        ui.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    // A null listener simply drops a success.
                    if (l != null)
                        l.onDataLoad(value);
                } else if (SMS_NOT_VALIDATED.equals(code)) {
                    openSms();
                } else if (nullOnError) {
                    l.onDataLoad(null);
                } else if (Settings.activity != null) {
                    // Without Settings.activity the error is dropped without any message.
                    Settings.showAlertMessage(error);
                }
            }
        });
    }

    /** Opens F_SMS over the app, once, when the account's SMS code is not validated yet. */
    private static void openSms() {
        // Without a live activity there is nowhere to show the page.
        if (Settings.fragmentActivity == null || Settings.fragmentActivity.isFinishing())
            return;
        // Several calls can fail with this code at once, and this check keeps a second F_SMS from
        // replacing the first.
        if (Settings.fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.container_base) instanceof F_SMS)
            return;
        // commitNow applies the change at once, so the check above already finds F_SMS when the
        // next failing call arrives.
        Settings.fragmentActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_base, new F_SMS()).commitNow();
    }

    /**
     * Returns the nested "error" object when the body has one, or else the top-level object. A
     * body that is not a JSON object gives null.
     */
    private static JsonObject errorOf(String text) {
        try {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            JsonElement e = o.get("error");
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : o;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Closes the stream it is given and decodes the whole body as UTF-8.
     */
    private static String read(InputStream in) throws java.io.IOException {
        if (in == null)
            return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Loops until read returns -1 at the end of the stream.
            for (int n; (n = input.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
