package com.veldero.idollove.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.viewmodel.profile.QuestionAskViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DataBindingRuntimeTest extends AppTestBase {

    @Test
    public void boundTextFollowsTheVariableAndItsLiveData() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentQuestionAskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_question_ask, null, false);
        binding.setLifecycleOwner(activity);
        EditText edit = findEditText(binding.getRoot());

        binding.setModel(new QuestionAskViewModel("first"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", edit.getText().toString());

        QuestionAskViewModel model = new QuestionAskViewModel("second");
        binding.setModel(model);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", edit.getText().toString());

        model.getCommitData().setValue("third");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("third", edit.getText().toString());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
