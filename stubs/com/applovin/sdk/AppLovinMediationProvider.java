// Stand-in for the AppLovin MAX SDK, which no registry here serves: no ad is fetched or drawn.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
