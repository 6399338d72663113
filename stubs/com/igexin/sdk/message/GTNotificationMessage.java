// Stand-in for the Getui push SDK (com.igexin.sdk.message): a notification. None arrives here.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
