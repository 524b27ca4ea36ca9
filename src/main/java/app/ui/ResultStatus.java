package app.ui;

public enum ResultStatus {
    /**
     * 成功
     */
    SUCCESS,

    /**
     * 服务器响应出错
     */
    SERVER_ERROR,

    /**
     * 无网络连接
     */
    NO_CONNECTIVITY,

    /**
     * 未知错误
     */
    UNKNOWN_ERROR,

    /** A customer action the curbside SDK refused (ApiResult). */
    FAILURE,
}
