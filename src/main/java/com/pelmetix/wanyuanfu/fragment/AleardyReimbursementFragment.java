package com.pelmetix.wanyuanfu.fragment;

/**
 * 已还完: the user's paid-off borrows, the same list as BorrowActivity's paid-off tab.
 */
public class AleardyReimbursementFragment extends PayBorrowFragment {
}
