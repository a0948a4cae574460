// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.CreatinrVital;

import androidx.fragment.app.Fragment;

public class VCMaleFragment extends Fragment {
}
