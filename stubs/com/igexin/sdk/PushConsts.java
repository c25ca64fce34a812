// Stand-in for the GeTui push SDK (com.igexin.sdk): command-result action codes.
package com.igexin.sdk;

public class PushConsts {
    public static final int BIND_ALIAS_RESULT = 10010;
    public static final int UNBIND_ALIAS_RESULT = 10011;
}
