/*
 * Holds two tests. The first builds a TokenRepository on an in-memory preference store and calls
 * UserServiceFlag's suspend invoke from Java inside runBlocking. It expects a Right of false at
 * first, true once tokens are saved, and false again after clear. The second maps failures to user
 * messages with a FailureMessageMapper built on a small string table and a counting
 * ExceptionRecorder. It checks that a network failure yields its message without being recorded,
 * and that an HTTP 500 yields the server-error text and is recorded once.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.analytics.userstate.UserServiceFlag;
import app.crash.ExceptionRecorder;
import app.errors.FailureMessageMapper;
import app.login.TokenRepository;
import app.preferences.store.PreferenceStore;
import app.util.either.Either;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import uk.co.norralio.getoutside.core.exception.Failure;
import uk.os.getoutside.R;

/**
 * The app's own Failure and UseCase types through real classes: the splash's "logged in?" use case
 * (a TypeHolder written in Java, run through the Kotlin operator invoke), Either.fold on both sides,
 * and the message a Failure gives the user.
 */
public class UseCaseFlowTest {

    /** PreferenceStore kept in a map, as SharedPreferences would keep it. */
    private static final class MapPreferenceStore implements PreferenceStore {
        /**
         * A missing key returns the caller's default. A key stored with another type fails its
         * typed getter with a ClassCastException.
         */
        final Map<String, Object> values = new HashMap<>();

        @Override
        public int getInt(String key, int defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : (Integer) value;
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : (Boolean) value;
        }

        @Override
        public String getString(String key, String defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : (String) value;
        }

        @Override
        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            values.put(key, value);
        }

        @Override
        public void removeKeys(String... keys) {
            // Keys that are not present are skipped without error.
            for (String key : keys) {
                values.remove(key);
            }
        }
    }

    /**
     * The suspend call is passed as a lambda that receives the scope and the continuation.
     * runBlocking returns Object here, which is why the result needs an unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static Either<Failure, Boolean> invoke(UserServiceFlag useCase) throws InterruptedException {
        return (Either<Failure, Boolean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.invoke(continuation));
    }

    @Test
    public void loggedInFollowsTheStoredAccessToken() throws Exception {
        TokenRepository tokens = new TokenRepository(new MapPreferenceStore(), new Gson());
        UserServiceFlag userLoggedIn = new UserServiceFlag(tokens);

        Either<Failure, Boolean> before = invoke(userLoggedIn);
        // With no token saved, the use case returns a Right of false, not a Left failure.
        assertEquals(new Either.Right<Failure, Boolean>(false), before);

        tokens.saveTokens("access-token", "refresh-token");
        Either<Failure, Boolean> after = invoke(userLoggedIn);
        // Folding a Left gives null, so this check fails on a failure as well as on a false
        // result.
        assertEquals(Boolean.TRUE, after.fold(failure -> null, loggedIn -> loggedIn));

        tokens.clear();
        // After clear, the same use case object answers false again.
        assertEquals(new Either.Right<Failure, Boolean>(false), invoke(userLoggedIn));
    }

    @Test
    public void aFailureFoldsToTheMessageTheUserSees() {
        Map<Integer, String> strings = new HashMap<>();
        strings.put(R.string.please_check_internet_connection, "Please check your internet connection");
        strings.put(R.string.server_error_failure, "Server error");
        // Only the string getters return text, and any id missing from the table gives null.
        // Integer lookups return the id itself, array lookups return the default, and raw
        // resources throw.
        ResourceProvider resources = new ResourceProvider() {
            @Override public String getString(int id) { return strings.get(id); }
            @Override public String getString2(int id) { return strings.get(id); }
            @Override public String getFormattedString(int id, Object... args) { return String.format(strings.get(id), args); }
            @Override public String getQuantityFormattedString(int id, int quantity, Object... args) { return strings.get(id); }
            @Override public int getInteger2(int id) { return id; }
            @Override public int getArrayItemResourceId(int arrayId, int index, int defaultId) { return defaultId; }
            @Override public String getString(int id, Object... args) { return getFormattedString(id, args); }
            @Override public String string(int id) { return getString(id); }
            @Override public InputStream openRawResource(int id) { throw new UnsupportedOperationException(); }
        };
        // The count is kept in a one-element array so that the lambda can change it.
        final int[] recorded = {0};
        ExceptionRecorder recorder = throwable -> recorded[0]++;
        FailureMessageMapper messages = new FailureMessageMapper(resources, recorder);

        Either<Failure, Boolean> offline = new Either.Left<>(Failure.NetworkConnection.INSTANCE);
        // The Left value goes to mapFailureToMessage; the Right branch is never reached here.
        String shown = offline.fold(messages::mapFailureToMessage, ok -> "ok");
        assertEquals("Please check your internet connection", shown);
        // A lost connection produces its message without being recorded.
        assertEquals(0, recorded[0]);

        String serverError = messages.recognize(new Failure.HttpError(500));
        assertEquals("Server error", serverError);
        // The count goes from 0 to 1, so recognize records the HTTP 500 exactly once.
        assertTrue("an HTTP error is recorded remotely", recorded[0] == 1);
    }
}
