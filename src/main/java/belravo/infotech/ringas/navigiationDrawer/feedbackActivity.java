/*
 * Lets the user type feedback and writes it, with a timestamp, as a new entry under "feedback" in
 * the database whose address is stored as userDetail. The send button checks the text first, then
 * sendFeedback shows the wait indicators and disables the button until the write's success or
 * failure listener restores them.
 */
package belravo.infotech.ringas.navigiationDrawer;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import belravo.infotech.ringas.R;

/**
 * Sends the typed feedback to the "feedback" node of the stored userDetail database.
 */
public class feedbackActivity extends AppCompatActivity {

    private EditText enterText;
    private ProgressBar pleaseWaitBar;
    private TextView pleaseWaitText;
    private Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Feedback");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        enterText = findViewById(R.id.enterText);
        pleaseWaitBar = findViewById(R.id.pleaseWaitBar);
        pleaseWaitText = findViewById(R.id.pleaseWaitText);
        // The wait indicators stay hidden until a send is in progress.
        pleaseWaitBar.setVisibility(View.GONE);
        pleaseWaitText.setVisibility(View.GONE);
        send = findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so text made only of spaces or new lines counts as empty.
                String message = enterText.getText().toString().trim();
                if (message.isEmpty()) {
                    Toast.makeText(feedbackActivity.this, "Please Write Your Feedback", Toast.LENGTH_SHORT).show();
                } else {
                    sendFeedback(message);
                }
            }
        });
    }

    private void sendFeedback(String message) {
        SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
        String userDetail = prefs.getString("userDetail", "false");
        // "false" means the database path is not loaded yet.
        if (userDetail.equalsIgnoreCase("false")) {
            Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
            return;
        }
        pleaseWaitBar.setVisibility(View.VISIBLE);
        pleaseWaitText.setVisibility(View.VISIBLE);
        // Stops a second tap from sending the same text while the write is pending; both listeners
        // make the button clickable again.
        send.setClickable(false);

        HashMap<String, Object> feedback = new HashMap<>();
        feedback.put("message", message);
        feedback.put("date", currentDate());
        // the stored database url ends with a trailing "/" that is stripped here
        StringBuilder sb = new StringBuilder(userDetail);
        // Removes the last character whatever it is, so "abc/" becomes "abc"; an empty stored
        // value would give index -1 and throw.
        sb.deleteCharAt(userDetail.length() - 1);
        FirebaseDatabase firebase = FirebaseDatabase.getInstance(sb.toString());
        // push() adds a child under a newly generated key, so each feedback is kept as its own
        // entry instead of replacing the previous one.
        firebase.getReference().child("feedback").push().setValue(feedback)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        pleaseWaitBar.setVisibility(View.GONE);
                        pleaseWaitText.setVisibility(View.GONE);
                        send.setClickable(true);
                        // The text is cleared only on success; after a failure it stays in the box
                        // for another try.
                        enterText.setText("");
                        Toast.makeText(feedbackActivity.this, "Thanks For Your Feedback", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        pleaseWaitBar.setVisibility(View.GONE);
                        pleaseWaitText.setVisibility(View.GONE);
                        send.setClickable(true);
                        Toast.makeText(feedbackActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @SuppressLint("SimpleDateFormat")
    private String currentDate() {
        // Day-month-year with 24-hour time, formatted in the device's default time zone.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
