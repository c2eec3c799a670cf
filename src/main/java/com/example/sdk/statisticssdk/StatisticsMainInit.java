package com.example.sdk.statisticssdk;

/**
 * Interface of statistics sdk
 */
public class StatisticsMainInit {
    private static final String TAG = "STATISTICS_SDK";

    /**
     * init SDK
     */
    public static void SDKInit(String clientId, String key, String ip, String url, String host) {
        // Setup values go to the object returned by getInstance(). Every other method here also
        // goes through getInstance(), so they all rely on what this call sets up.
        StatisticsMethod.getInstance().initSDK(clientId, key, ip, url, host);
    }

    /**
     * Call the interface method of login statistical results
     */
    public static boolean appLogin(String userId) {
        // The boolean comes back unchanged from StatisticsMethod. Nothing here checks userId,
        // retries or falls back.
        return StatisticsMethod.getInstance().appLogin(userId);
    }

    /**
     * Call the interface method of activity statistical results
     */
    public static boolean appStart(String appKey, String versionName) {
        return StatisticsMethod.getInstance().appStart( appKey, versionName);
    }

    /**
     * Call the interface method of statistical end of activity
     */
    public static boolean appStop() {
        // No argument names what is stopped, so this call depends only on state held behind
        // getInstance().
        return StatisticsMethod.getInstance().appStop();
    }

    /**
     * Call the interface method of comments are counted
     */
    public static boolean commentaryLog(String commentaryId, String commentaryType, String commentaryTitle, String itemName) {
        return StatisticsMethod.getInstance().commentaryLog(commentaryId, commentaryType, commentaryTitle, itemName);
    }

    /**
     * Call the interface method of online voice and programs and performances of the
     * texture subject to play
     */
    public static boolean livePlay(String open_id, String company_id, String content_id, int duration) {
        // Arguments are forwarded in the same order as received. The duration is passed on as an
        // int with no range check here.
        return StatisticsMethod.getInstance().livePlay( open_id, company_id, content_id, duration);
    }

    /**
     * Call the interface method of collect information to count
     */
    public static boolean newsInfoCollect(String content_id, String channel_id, String company_id,
                                          String opt_type) {
        return StatisticsMethod.getInstance().newsInfoCollect( content_id, channel_id,
                company_id,  opt_type);
    }

    /**
     * Call the interface method of information access count
     */
    public static boolean newsInfoVisit(String content_id, String channel_id, String company_id,
                                        String play_type, String open_id) {
        return StatisticsMethod.getInstance().newsInfoVisit( content_id,  channel_id,
                 company_id,  play_type,  open_id);
    }

    /**
     * Call the interface method of online video playing statistics
     */
    public static boolean newsVideoPlay(String open_id, String company_id, String program_id,
                                        int channel_id, int duration) {
        // The channel_id here is an int, while newsInfoCollect and newsInfoVisit take it as a
        // String, so callers must supply the matching type.
        return StatisticsMethod.getInstance().newsVideoPlay( open_id,  company_id,  program_id,
                channel_id,  duration);
    }


    /**
     * All log reporting types call the interface method
     */
    public static boolean reportLog(String type, String id, String json) {
        // The json text is passed on as given. This class neither parses nor checks it, nor
        // validates type or id.
        return StatisticsMethod.getInstance().reportLog( type, id, json);
    }

    /**
     * Call the interface method of search keywords statistical analysis
     */
    public static boolean searchLog(String openid, String key_word) {
        return StatisticsMethod.getInstance().searchLog( openid,  key_word);
    }

    /**
     * Call the interface method of online voice and programs and performances of the
     * texture subject to sharing
     */
    public static boolean shareLog(String program, String company, String contentId, int share) {
        return StatisticsMethod.getInstance().shareLog(program, company, contentId,  share);
    }

    /**
     * Call the interface method of online voice and programs and performances of the
     * texture subject to thumbs-up statistics
     */
    public static boolean thumbsUpLog(String programId,  String company_id, String open_id,
                                      int statis) {
        return StatisticsMethod.getInstance().thumbsUpLog( programId, company_id, open_id,  statis);
    }

    /**
     * Call the interface method of online TV to live broadcasts statistics on demand.
     */
    public static boolean tvPlay(String data,  String channel,  String open_id, int num) {
        return StatisticsMethod.getInstance().tvPlay(data, channel,  open_id,  num);
    }
}
