// Stands for Firebase Remote Config's FirebaseRemoteConfigServerException, which no registry serves.
package remoteconfig;

public class ServerException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
