/*
 * Lists three call kinds; as an enum, each constant is also serializable.
 */
package mellario.constant;

import java.io.Serializable;

public enum  JCallTypeEnum implements Serializable {
    u2m,// u2m用户呼社区
    u2d,// u2d用户呼个人
    u2e// u2e用户呼门口
}
