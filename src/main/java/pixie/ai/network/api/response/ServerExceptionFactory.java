/*
 * Maps a numeric result code and optional message to one ServerException subtype. Codes 0 to 4
 * select app-level outcomes, a few HTTP statuses select remote request failures, and every other
 * code becomes UnknownError. A non-null message always wins over the per-case default text.
 */
package pixie.ai.network.api.response;

public abstract class ServerExceptionFactory {
    public static ServerException create(int code, String message) {
        // Starts at -1 and "Unknown Error". Only the last default branch keeps -1, so an unmapped
        // code such as 500 yields UnknownError(-1, ...) rather than carrying 500.
        int exceptionCode =  -1;
        String exceptionMessage = "Unknown Error";

        // The outer switch handles codes 0 to 4; any other value drops into the inner switch
        // below.
        switch (code) {
            case 0:
                exceptionCode = 0;

                if (message != null) {
                    exceptionMessage = message;
                } else {
                    exceptionMessage = "Success";
                }

                // Code 0 also yields an exception object, Success, with "Success" as its default
                // text.
                return new ServerException.Success(exceptionCode, exceptionMessage);

            case 1:
                exceptionCode = 1;

                if (message != null) {
                    exceptionMessage = message;
                } else {
                    exceptionMessage = "Request Error";
                }

                return new ServerException.RequestError(exceptionCode, exceptionMessage);

            case 2:
                exceptionCode = 2;

                if (message != null) {
                    exceptionMessage = message;
                } else {
                    exceptionMessage = "Unauthorized Access";
                }

                return new ServerException.Unauthorized(exceptionCode, exceptionMessage);

            case 3:
                exceptionCode = 3;

                if (message != null) {
                    exceptionMessage = message;
                } else {
                    exceptionMessage = "Server Error";
                }

                return new ServerException.ServerError(exceptionCode, exceptionMessage);

            case 4:
                exceptionCode = 4;

                if (message != null) {
                    exceptionMessage = message;
                } else {
                    exceptionMessage = "Token has expired";
                }

                return new ServerException.TokenExpired(exceptionCode, exceptionMessage);

            default:
                // HTTP-style codes: 400, 404, 409 and 415 share InvalidRequest and keep their own
                // code, so 404 with a null message gives InvalidRequest(404, "Remote Invalid
                // Request"). 429, 401 and 403 each map to their own type.
                switch (code) {
                    case 400:
                    case 404:
                    case 409:
                    case 415:
                        exceptionCode = code;

                        if (message != null) {
                            exceptionMessage = message;
                        } else {
                            exceptionMessage = "Remote Invalid Request";
                        }

                        return new ServerException.InvalidRequest(exceptionCode, exceptionMessage);
                    case 429:
                        exceptionCode = 429;

                        if (message != null) {
                            exceptionMessage = message;
                        } else {
                            exceptionMessage = "Remote rate limit";
                        }

                        return new ServerException.RateLimit(exceptionCode, exceptionMessage);
                    // 401 stays separate from app code 2: code 2 gives Unauthorized, while 401
                    // gives AuthenticationError.
                    case 401:
                        exceptionCode = 401;

                        if (message != null) {
                            exceptionMessage = message;
                        } else {
                            exceptionMessage = "Remote Authenticate Error";
                        }

                        return new ServerException.AuthenticationError(exceptionCode, exceptionMessage);
                    case 403:
                        exceptionCode = 403;

                        if (message != null) {
                            exceptionMessage = message;
                        } else {
                            exceptionMessage = "Remote Permission Exception";
                        }

                        return new ServerException.PermissionException(exceptionCode, exceptionMessage);
                    // The fallback here equals the starting text, so a null message leaves
                    // "Unknown Error".
                    default:
                        if (message != null) {
                            exceptionMessage = message;
                        } else {
                            exceptionMessage = "Unknown Error";
                        }

                        return new ServerException.UnknownError(exceptionCode, exceptionMessage);
                }
        }

    }
}
