// Stand-in for the Getui push SDK (com.igexin.sdk.message): a pass-through message. None arrives here.
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
