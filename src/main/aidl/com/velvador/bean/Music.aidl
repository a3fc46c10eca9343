package com.velvador.bean;

// Music.kt is Parcelable; this declares it to aidl.
parcelable Music;
