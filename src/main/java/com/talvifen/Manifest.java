/*
 * Declares permission name constants so other code can refer to these strings without retyping the
 * literals.
 */
package com.talvifen;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.talvifen.permission.C2D_MESSAGE";
        public static final java.lang.String talvifen="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.talvifen";
    }
}
