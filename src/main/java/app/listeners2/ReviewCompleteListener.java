/*
 * Completes a Play in-app review request: when the task that fetched the review info succeeds, it
 * launches the review flow and calls AppRater.setLater. A failed task does nothing. The context
 * must be an Activity, because it is cast for launchReviewFlow.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.garlanor.obvofen.AppRater;

public final class ReviewCompleteListener implements OnCompleteListener {

    public final ReviewManager reviewManager;
    public final Context context;

    public ReviewCompleteListener(ReviewManager reviewManager, Context context) {
        this.reviewManager = reviewManager;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // We got the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

            reviewManager.launchReviewFlow((Activity) context, reviewInfo);
            // setLater runs as soon as the flow is launched, without waiting for the flow to
            // finish.
            AppRater.setLater(context);
        }
    }

}
