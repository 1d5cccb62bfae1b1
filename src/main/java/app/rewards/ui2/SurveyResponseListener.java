package app.rewards.ui2;

/** Lists the surveys of the AdGem wall reply. */
public class SurveyResponseListener extends OfferwallResponseListener {
    public SurveyResponseListener(RewardsFragment fragment) {
        super(fragment, fragment.surveys, fragment.surveysRecycler);
    }
}
