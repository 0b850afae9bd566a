package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of a sign-in with the payment SDK: its status and memo, and the auth code, user id and extra that its
 * result string carries as key=value pairs joined by '&'.
 */
public class AuthResult {
    public static final String STATUS = "resultStatus";
    public static final String MEMO = "memo";
    public static final String RESULT = "result";
    private final String resultStatus;
    private final String memo;
    private final Map<String, String> result = new HashMap<>();

    public AuthResult(Map<String, String> raw, boolean removeBrackets) {
        // A null raw map leaves the status, the memo and every result field null.
        resultStatus = raw != null ? raw.get(STATUS) : null;
        memo = raw != null ? raw.get(MEMO) : null;
        String pairs = raw != null ? raw.get(RESULT) : null;
        if (pairs != null) {
            for (String pair : pairs.split("&")) {
                int at = pair.indexOf('=');
                // Pairs without '=', or with an empty key (at 0), are skipped. A value may hold
                // more '=' signs.
                if (at > 0) {
                    String value = pair.substring(at + 1);
                    // With removeBrackets, leading '{' or '"' and trailing '}' or '"' are cut, so
                    // {"abc"} becomes abc. On a duplicate key the last pair wins.
                    result.put(pair.substring(0, at), removeBrackets ? value.replaceAll("^[{\"]+|[}\"]+$", "") : value);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getAuthCode() {
        return result.get("auth_code");
    }

    public String getUserId() {
        return result.get("user_id");
    }

    public String getExtra() {
        return result.get("extra");
    }
}
