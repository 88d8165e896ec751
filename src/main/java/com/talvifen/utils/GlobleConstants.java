/*
 * Holds the server address, a service phone number, a task order prefix and the URLs of web pages
 * the app opens.
 */
package com.talvifen.utils;

public class GlobleConstants {

    public static final String HOST = "http://203.0.113.27:8080";

    public static final String SERVICE_TEL = "4001234567";

     /**
      * Each page URL repeats the host literally instead of building on HOST, so changing HOST
      * leaves these pointing at the old server.
      */
     public static final String GASONLIE_HELP = "http://203.0.113.27:8080/svc/HTML/help/RefuelingService.html";
    public static final String SHARE_RECOMMEND = "http://203.0.113.27:8080/svc/HTML/shareregister/index.html";

    public static final String SHOP_HELP = "http://203.0.113.27:8080/svc/HTML/FunctionIntroduction/FunctionIntroduction.html";

    public static final String TASK_HELP = "http://203.0.113.27:8080/svc/HTML/help/TaskHelp.html";

    public static final String SHARE_HELP = "http://203.0.113.27:8080/svc/HTML/sharehelp/ShareHelp.html";

    public static final String PROMOTIONS_ACTIVITY = "http://203.0.113.27:8080/svc/HTML/Activity/Activity.html";

    public static final String PLATFORM_GASLINE_SERVICE = "http://203.0.113.27:8080/svc/HTML/fuelcard/index.html";

	public static final String TASK_ORDER_PREFIX = "9588635334";

}
