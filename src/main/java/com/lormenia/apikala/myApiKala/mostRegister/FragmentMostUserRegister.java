/*
 * Shows the registration prompt. A register button opens the phone-number entry screen and closes
 * the host activity, a terms link opens the terms screen on top, and a label shows a fixed version
 * string.
 */
package com.lormenia.apikala.myApiKala.mostRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.userTearm.ActivityUserTearm;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;

public class FragmentMostUserRegister extends Fragment {

    private View view;
    private Button button;

    public FragmentMostUserRegister() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_most_user_register, container, false);

        initView();

        return view;
    }

    private void initView() {
        button = view.findViewById(R.id.btn_register);
        // Finishing the host activity removes this prompt from the back stack, so pressing back
        // from the phone-number screen does not return here.
        button.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ActivityUserPhoneNumber.class));
            getActivity().finish();
        });

        // Unlike the register button, this leaves the host activity running, so the user comes
        // back here after reading the terms.
        view.findViewById(R.id.txt_tearm).setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), ActivityUserTearm.class)));

        ((TextView) view.findViewById(R.id.txt_version)).setText("نسخه 1.6.1");
    }
}
