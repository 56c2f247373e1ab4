/*
 * Two outcomes once this flow finishes: go back, or open home.
 */
package uk.co.norralio.getoutside.features.locationHome;

public enum HomeLocationOnFinishNavOptions {
    GO_BACK,

    GO_TO_HOME_SCREEN;
}
