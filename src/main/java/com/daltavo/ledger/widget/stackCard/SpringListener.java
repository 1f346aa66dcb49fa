package com.daltavo.ledger.widget.stackCard;

/**
 * This interface is used to communicate events from a Spring.
 */
public interface SpringListener {

    /**
     * This method is called any time a Spring has a new value to report.
     *
     * @param spring the BaseSpring that has updated
     */
    void onSpringUpdate(Spring spring);

    /**
     * This method is called any time a Spring transitions from rest to active.
     *
     * @param spring the BaseSpring that has started
     */
    void onSpringActivate(Spring spring);


    /**
     * This method is called any time the state of a Spring changes based on a call
     * to setEndValue
     *
     * @param spring the BaseSpring whose end state changed
     */
    void onSpringEndStateChange(Spring spring);

    /**
     * This method is called any time a Spring transitions from active to rest.
     *
     * @param spring the BaseSpring that has come to rest
     */
    void onSpringAtRest(Spring spring);
}
