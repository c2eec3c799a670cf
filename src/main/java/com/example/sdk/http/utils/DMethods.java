/*
 * Holds string constants naming remote action methods, grouped as account, comment and timeline
 * actions. Two are marked deprecated but still defined, so existing references keep compiling.
 */
package com.example.sdk.http.utils;

public class DMethods {

    public final static String AuthCode = "getAuthCode";
    @Deprecated
    public final static String LOGIN = "accountLogin";

    public final static String ModifyName = "reviseUserNickName";
    @Deprecated
    public final static String ModifyAvatar = "reviseUserAvatar";

    public final static String SendCode = "sendAccountInvite";   //邀请码
    public final static String UNBindThir = "accountUnBound";     //解绑第三方
    public final static String BindThir = "accountBound";                //绑定第三方


    /**
     * 力荐信息相关
     */
    public final static String Comment = "sendCommentToNews";
    public final static String CommentReplay = "sendCommentToComment";  //回复评论
	
	/*动态相关*/

    public final static String PostDynamics = "sendAnchorTimeLine";
    public final static String DeleteDynamics = "delAnchorTimeLine";
    public final static String PostSource = "sendDiscloseInfo";
}
