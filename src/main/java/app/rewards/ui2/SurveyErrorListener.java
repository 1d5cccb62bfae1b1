/*
 * The same status-text error path, labelled Surveys instead of Offers.
 */
package app.rewards.ui2;

public class SurveyErrorListener extends OfferwallErrorListener {
    public SurveyErrorListener(RewardsFragment fragment) {
        super(fragment, "Surveys");
    }
}
