/*
 * Holds the server endpoints and intent action strings that the app shares, as static constants,
 * so callers refer to them by name instead of repeating literals.
 */
package com.dravito.touch.dont.touch.my.phone;

public class Consta {

    /**
     * Each endpoint below is this root plus a script name, so changing the root moves all of them
     * at once.
     */
    private static final String ROOT_URL = "http://192.168.8.101/PakSecure/v1/";
    public static final String URL_USER_REGISTER = ROOT_URL + "registerUser.php";
    public static final String URL_USER_LOGIN = ROOT_URL + "userLogin.php";
    public static final String URL_COMPLAINT_REGISTER = ROOT_URL + "registerComplaint.php";
   public static final String URL_EVENT_REGISTER = ROOT_URL + "registerEvent.php";
    public static final String URL_MISSING_PERSON_REGISTER = ROOT_URL + "registerMissingPerson.php";
    public static final String URL_ALL_MISSING_PERSON = ROOT_URL + "getAllMissingPerson.php";
    public static final String URL_ALL_EVENTS = ROOT_URL + "getAllEvents.php";
    public static final String URL_EVENT_DETAIL = ROOT_URL + "getEventDetails.php";


    /**
     * Action strings for a foreground service's intents; each value is distinct, so a receiver can
     * tell the requests apart by comparing the action.
     */
    public interface ACTION{
        public static String MAIN_ACTION= "com.marothiatechs.foregroundservice.action.main";
        public static String INIT_ACTION= "com.marothiatechs.foregroundservice.action.init";
        public static String PREV_ACTION= "com.marothiatechs.foregroundservice.action.prev";
        public static String PLAY_ACTION= "com.marothiatechs.foregroundservice.action.play";
        public static String NEXT_ACTION= "com.marothiatechs.foregroundservice.action.next";
        public static String STARTFOREGROUND_ACTION= "com.marothiatechs.foregroundservice.action.startforeground";
        public static String STOPFOREGROUND_ACTION= "com.marothiatechs.foregroundservice.action.stopforeground";
    }


    public interface NOTIFICATION_ID{
        public static int FOREGROUND_SERVICE=101;
    }

}
