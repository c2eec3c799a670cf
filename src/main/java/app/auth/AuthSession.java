package app.auth;

/*
 *  Account Auth Session
 *
 */
public class AuthSession {

    private String appId;
    private String accessToken;
    private String openId;

    private int version = 1;
    private long expireTime = -1;


    public AuthSession(String appId) {
        this.appId = appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * A session is valid while it has a token that has not expired yet.
     */
    public boolean isValid() {
        // expireTime starts at -1, so no session is valid until saveToken sets a future time.
        return accessToken == null ? false : System.currentTimeMillis() < expireTime;
    }

    /**
     * @param accessToken the token to keep
     * @param expiresIn   lifetime of the token in seconds, or null
     * @throws NumberFormatException if expiresIn is not a number
     */
    public void saveToken(String accessToken, String expiresIn) throws NumberFormatException {
        this.accessToken = accessToken;

        // Reset first so that a null expiresIn, or a parse failure after the token is stored,
        // leaves the session invalid.
        expireTime = 0;
        if (expiresIn != null) {
            // Seconds to milliseconds, e.g. "3600" gives now + 3,600,000.
            expireTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000l;
        }
    }

    /**
     * @param openId
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
