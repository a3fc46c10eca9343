package com.velvador.block.comic.utils;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.velvador.AppHarness;
import com.velvador.block.base.manager.PDFRendererManager;
import com.velvador.block.base.utils.UnitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The two PDF loaders (PDFUtils and its near-copy PDFRendererManager) tell their listener when a load fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PDFUtilsTest {

    @Test
    public void pdfUtilsReportsARefusedLoadAsStateError() throws Exception {
        AppCompatActivity activity = screen();
        List<Integer> states = new CopyOnWriteArrayList<>();
        PDFUtils.Companion.init(activity);
        PDFUtils.Companion.get().onRenderer = (count, bitmap, state) -> { states.add(state); return null; };
        PDFUtils.Companion.get().loads(refusedUrl());
        AppHarness.waitUntil("PDFUtils reports STATE_ERROR", () -> states.contains(PDFUtils.Companion.getSTATE_ERROR()));
    }

    @Test
    public void pdfRendererManagerReportsARefusedLoadAsStateError() throws Exception {
        AppCompatActivity activity = screen();
        List<Integer> states = new CopyOnWriteArrayList<>();
        PDFRendererManager.Companion.init(activity);
        PDFRendererManager.Companion.get().onRenderer = (count, bitmap, state) -> { states.add(state); return null; };
        PDFRendererManager.Companion.get().loads(refusedUrl());
        AppHarness.waitUntil("PDFRendererManager reports STATE_ERROR", () -> states.contains(PDFRendererManager.Companion.getSTATE_ERROR()));
    }

    private static AppCompatActivity screen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The loaders' constructors read UnitUtils.windowSize(), which needs a screen.
        UnitUtils.Companion.init(activity);
        return activity;
    }

    /** A PDF link on a local port nothing listens on any more, so the request is refused. */
    private static String refusedUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/a.pdf";
        }
    }
}
