package unnamed;

import com.xiang.yun.common.base.common.account.UserInfoBean;

/** EventBus message of the user session: a code, with the user's info or the error message where there is one. */
public class UserEventMessage {
    private final int code;
    private final UserInfoBean userInfo;
    private final String message;

    public UserEventMessage(int code) {
        this(code, null, null);
    }

    public UserEventMessage(int code, UserInfoBean userInfo) {
        this(code, userInfo, null);
    }

    public UserEventMessage(int code, String message) {
        this(code, null, message);
    }

    private UserEventMessage(int code, UserInfoBean userInfo, String message) {
        this.code = code;
        this.userInfo = userInfo;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getMessage() {
        return message;
    }
}
