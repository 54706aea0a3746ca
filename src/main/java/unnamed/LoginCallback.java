package unnamed;

import com.xiang.yun.common.base.common.account.UserInfoBean;

/** Answer of a login: the signed-in user's info, or the error message. */
public interface LoginCallback extends ResultCallback2<UserInfoBean> {
}
