package pellanor.truthordarekids;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Asks whether to quit the game. Quit finishes the activity that built the dialog, which returns
 * to the player screen; Stay only closes the dialog.
 */
public class custom_dialog extends Dialog implements View.OnClickListener {

    private final Activity activity;

    public custom_dialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        findViewById(R.id.yes).setOnClickListener(this);
        findViewById(R.id.no).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.yes) {
            activity.finish();
        }
        dismiss();
    }
}
