// Stand-in for the GeTui push SDK (com.igexin.sdk.message): a notification message (no member is read).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
