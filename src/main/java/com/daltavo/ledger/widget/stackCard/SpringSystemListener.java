package com.daltavo.ledger.widget.stackCard;

/**
 * Listener notified around each integration step of a BaseSpringSystem.
 */
public interface SpringSystemListener {

    /**
     * Called before the SpringSystem integrates its springs.
     *
     * @param springSystem the SpringSystem that is about to integrate.
     */
    void onBeforeIntegrate(BaseSpringSystem springSystem);

    /**
     * Called after the SpringSystem has integrated its springs.
     *
     * @param springSystem the SpringSystem that has finished integrating.
     */
    void onAfterIntegrate(BaseSpringSystem springSystem);


}
