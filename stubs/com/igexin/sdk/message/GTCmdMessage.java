// Stand-in for the Getui push SDK (com.igexin.sdk.message): a command's result. None arrives here.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
