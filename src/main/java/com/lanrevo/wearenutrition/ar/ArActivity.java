/*
 * Runs an AR walkthrough. Once the info panel is closed, ARCore looks for horizontal planes, and a
 * tap on a plane anchors the loaded model. The model then plays an intro clip followed by a
 * three-step sequence. Two buttons switch between the with- and without-dysphagia sequences, and
 * next/previous move between steps. The step index and the mode are shared by every play method,
 * and each new ModelAnimator replaces the field, so later pause, resume and cancel calls act on
 * the latest clip. ModelLoader calls back into onModelLoaded and onModelLoadFailed, and a
 * per-frame listener configures the session once and enables the step buttons after placement.
 */
package com.lanrevo.wearenutrition.ar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.ar.core.Anchor;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.animation.ModelAnimator;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.AnimationData;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;
import com.lanrevo.es.nhs.wearenutrition.R;

import library.core.common.ui.BaseActivity;

public class ArActivity extends BaseActivity {

    private ArFragment arFragment;
    private ModelRenderable modelRenderable;
    private AnchorNode anchorNode;
    private ModelAnimator modelAnimator;
    /**
     * Model animation indices for the three with-dysphagia steps, chosen by stepIndex 0 to 2;
     * animation 0 of the model is the intro clip played on placement.
     */
    private int[] withDysphagiaAnimations = {1, 2, 3};
    /**
     * Model animation indices for the three without-dysphagia steps; for example, stepIndex 1
     * plays model animation 5.
     */
    private int[] withoutDysphagiaAnimations = {4, 5, 6};

    private ImageButton nextButton;
    private ImageButton previousButton;
    private ImageButton closeButton;
    private FloatingActionButton withDysphagiaButton;
    private FloatingActionButton withoutDysphagiaButton;
    private ImageButton infoButton;
    /**
     * Chooses which index array playCurrentStep reads. resetAnimation sets it to the chosen mode,
     * and startIntroAnimation sets it to true.
     */
    private boolean withDysphagiaSelected;
    private TextView withDysphagiaText;
    private TextView withoutDysphagiaText;
    /**
     * Zero-based step within the current sequence. nextStep and previousStep keep it in 0..2, and
     * updateStepText shows it plus one.
     */
    private int stepIndex;
    private TransformableNode transformableNode;
    private TextView introView;
    /**
     * Lets configureSession apply the ARCore config only once, even though it is called on every
     * frame.
     */
    private boolean sessionConfigured;
    private ImageButton infoCloseButton;
    private LinearLayout infoView;
    private TextView numAnimationText;
    /**
     * Set once a two-finger move stops looking like a rotation. It stays set until an event
     * arrives with a pointer count other than two, so a pinch cannot turn into a rotation partway
     * through the gesture.
     */
    boolean rotationDisabled;
    /**
     * Makes showIntro start the model load and register the scene listeners on its first call
     * only; later calls just resume the animator.
     */
    boolean introShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.preventScreenshots();
        setContentView(R.layout.activity_ar);
        initViews();
        bindClickListeners();
    }

    /**
     * Starts with the info and close buttons hidden and the step buttons disabled until a model is
     * placed. introView and numAnimationText are looked up later, when they are first shown.
     */
    private void initViews() {
        infoView = (LinearLayout) findViewById(R.id.infoView);
        infoButton = (ImageButton) findViewById(R.id.infoButton);
        infoButton.setVisibility(View.GONE);
        infoCloseButton = (ImageButton) findViewById(R.id.infoCloseButton);
        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.sceneform_fragment);
        // The fragment lookup can return null, so plane guidance is hidden only when the fragment
        // exists; showIntro later turns plane rendering back on.
        if (arFragment != null) {
            hidePlaneDiscovery();
        }
        nextButton = (ImageButton) findViewById(R.id.nextButton);
        nextButton.setEnabled(false);
        previousButton = (ImageButton) findViewById(R.id.previousButton);
        previousButton.setEnabled(false);
        withoutDysphagiaText = (TextView) findViewById(R.id.withoutDysphagiaText);
        withDysphagiaText = (TextView) findViewById(R.id.withDysphagiaText);
        withDysphagiaButton = (FloatingActionButton) findViewById(R.id.withDysphagiaButton);
        withoutDysphagiaButton = (FloatingActionButton) findViewById(R.id.withoutDysphagiaButton);
        closeButton = findViewById(R.id.closeButton);
        closeButton.setVisibility(View.GONE);
    }

    /**
     * Turns off Sceneform's default plane-finding instructions and plane rendering, so the screen
     * shows only this activity's own intro text.
     */
    private void hidePlaneDiscovery() {
        arFragment.getPlaneDiscoveryController().hide();
        arFragment.getPlaneDiscoveryController().setInstructionView(null);
        arFragment.getArSceneView().getPlaneRenderer().setVisible(false);
    }

    private void bindClickListeners() {
        nextButton.setOnClickListener(v -> onNextClick(v));
        previousButton.setOnClickListener(v -> onPreviousClick(v));
        withoutDysphagiaButton.setOnClickListener(v -> onWithoutDysphagiaClick(v));
        withDysphagiaButton.setOnClickListener(v -> onWithDysphagiaClick(v));
        closeButton.setOnClickListener(v -> onCloseClick(v));
        infoButton.setOnClickListener(v -> onInfoClick(v));
        infoCloseButton.setOnClickListener(v -> onInfoCloseClick(v));
    }

    private void onNextClick(View v) {
        nextStep();
    }

    private void onPreviousClick(View v) {
        previousStep();
    }

    private void onWithoutDysphagiaClick(View v) {
        playWithoutDysphagiaAnimation();
    }

    private void onWithDysphagiaClick(View v) {
        playWithDysphagiaAnimation();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onInfoClick(View v) {
        showInfo();
    }

    /**
     * Closing the info panel starts the AR part the first time, and resumes the animator on every
     * later close.
     */
    private void onInfoCloseClick(View v) {
        showIntro();
    }


    /**
     * On the first call, shows the intro text, makes detected planes visible, starts an
     * asynchronous load of model id 1, and registers the tap and per-frame listeners. Taps do
     * nothing until onModelLoaded has stored modelRenderable.
     */
    private void showIntro(){
        if (!introShown){
            introView = (TextView)findViewById(R.id.introView);
            introView.setVisibility(View.VISIBLE);
            introView.setText(R.string.intro_text);
            arFragment.getArSceneView().getPlaneRenderer().setVisible(true);
            new ModelLoader(this).loadModel(1, R.raw.nestle_intro);
            arFragment.setOnTapArPlaneListener(
                    (hitResult, plane, motionEvent) -> {
                        onPlaneTapped(hitResult, plane, motionEvent);
                    });
            arFragment
                    .getArSceneView()
                    .getScene()
                    .addOnUpdateListener(
                            frameTime -> {
                                onUpdateFrame(frameTime);
                            });
            introShown = true;
        }else{
            // Pairs with the pause in showInfo, so a clip paused while the panel was open
            // continues from where it stopped.
            if (modelAnimator != null){
                modelAnimator.resume();
            }
        }
        infoView.setVisibility(View.INVISIBLE);
        infoButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses a running clip while the panel covers the scene and stops the next button's pulse.
     * The close button is hidden, so the panel's own close button is the way back.
     */
    private void showInfo(){
        infoButton.setVisibility(View.GONE);
        nextButton.clearAnimation();
        infoView.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        infoCloseButton.setVisibility(View.VISIBLE);
        if (modelAnimator != null && modelAnimator.isRunning()){
            modelAnimator.pause();
        }
    }

    /**
     * Runs only when the model is first placed. numAnimationText is looked up here, and
     * updateStepText relies on this lookup having happened.
     */
    private void showAnimationControls() {
        nextButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.VISIBLE);
        withDysphagiaButton.show();
        withoutDysphagiaButton.show();
        withDysphagiaText.setVisibility(View.VISIBLE);
        withoutDysphagiaText.setVisibility(View.VISIBLE);
        introView.setVisibility(View.GONE);
        infoButton.setVisibility(View.VISIBLE);
        numAnimationText = (TextView) findViewById(R.id.numAnimation);
        numAnimationText.setVisibility(View.VISIBLE);
    }

    /**
     * Horizontal positions of pointer 1 and pointer 0, taken at the start of a two-finger gesture
     * and at the latest move, plus their differences. handleTouch, rotateModel and
     * isRotationGesture all share these values.
     */
    int startX1;
    int currentX1;
    int startX0;
    int currentX0;
    int rotationDelta;
    int spreadDelta;


    /**
     * Tracks two-finger gestures on the scene. The start x positions are recorded when the second
     * finger goes down, and each move may rotate the model. Any event with a pointer count other
     * than two clears the tracking and re-enables rotation.
     */
    private void handleTouch(MotionEvent ev) {
        if (ev.getPointerCount() == 2) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_DOWN:
                    startX1 = (int)ev.getX(1);
                    startX0 = (int)ev.getX(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    rotateModel(ev);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    currentX1 = 0;
                    break;
                case MotionEvent.ACTION_UP:
                    currentX1 = 0;
                    break;
            }
        } else {
            startX1 = 0;
            startX0 = 0;
            currentX1 = 0;
            currentX0 = 0;
            rotationDisabled = false;
        }
    }

    /**
     * Sets the model's yaw absolutely, not cumulatively, replacing the 90° set in placeModel. The
     * angle in degrees equals pointer 1's horizontal travel in pixels since the gesture began. For
     * example, both fingers moving 30 px left gives rotationDelta 30 and a 30° turn about the
     * vertical axis. Once a move fails the same-direction test, rotation stays off for the rest of
     * the gesture.
     */
    private void rotateModel(MotionEvent ev) {
        if (isRotationGesture(ev) && !rotationDisabled) {
            transformableNode.setLocalRotation(
                    Quaternion.axisAngle(new Vector3(0f, 1f, 0f), rotationDelta));
        }else{
            rotationDisabled = true;
        }
    }

    // A rotation gesture is when both fingers move horizontally in the same direction.
    private boolean isRotationGesture(MotionEvent ev) {
        // Each delta is start minus current, so a leftward move is positive. If either finger
        // hasn't moved, its delta is 0 and the move is not a rotation.
        currentX1 = (int) ev.getX(1);
        currentX0 = (int) ev.getX(0);
        rotationDelta = (int) (startX1 - currentX1);
        spreadDelta = (int) (startX0 - currentX0);
        return (rotationDelta > 0 && spreadDelta > 0) || (rotationDelta < 0 && spreadDelta < 0);
    }

    /**
     * Cancels a running clip, returns to step 0, refreshes the step text and records the chosen
     * sequence before the caller builds the new animator.
     */
    private void resetAnimation(boolean withDysphagia){
        if(modelAnimator != null && modelAnimator.isRunning()){
            modelAnimator.cancel();
        }
        stepIndex = 0;
        updateStepText();
        withDysphagiaSelected = withDysphagia;
    }

    /**
     * Shows the 1-based step followed by the R.string.three text; for example, stepIndex 1 shows
     * "2" followed by that text.
     */
    private void updateStepText() {
        int step = stepIndex+1;
        String numText = step + getString(R.string.three);
        numAnimationText.setText(numText);
    }

    /**
     * Starts step 0 of the without-dysphagia sequence (model animation 4). Its button and label
     * get the enabled colours and the other pair gets the disabled ones. When the clip ends, the
     * next button pulses if stepIndex is below 2; stepIndex is read at that moment, not when the
     * clip starts.
     */
    private void playWithoutDysphagiaAnimation() {
        resetAnimation(false);
        withoutDysphagiaButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBtnEn)));
        withoutDysphagiaText.setTextColor(getResources().getColor(R.color.colorTextEn));
        withDysphagiaButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBtnDis)));
        withDysphagiaText.setTextColor(getResources().getColor(R.color.colorTextDis));

        AnimationData data = modelRenderable.getAnimationData(withoutDysphagiaAnimations[stepIndex]);
        this.modelAnimator = new ModelAnimator(data, modelRenderable);
        this.modelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stepIndex < 2) {
                    Animation anim = AnimationUtils.loadAnimation(ArActivity.this, R.anim.scale);
                    nextButton.startAnimation(anim);
                }
            }
        });
        this.modelAnimator.start();
    }

    /**
     * Mirrors the without-dysphagia method for the with-dysphagia sequence: it starts at model
     * animation 1 and swaps the colours.
     */
    private void playWithDysphagiaAnimation() {
        resetAnimation(true);
        withoutDysphagiaButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBtnDis)));
        withoutDysphagiaText.setTextColor(getResources().getColor(R.color.colorTextDis));
        withDysphagiaButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBtnEn)));
        withDysphagiaText.setTextColor(getResources().getColor(R.color.colorTextEn));

        AnimationData data = modelRenderable.getAnimationData(withDysphagiaAnimations[stepIndex]);
        this.modelAnimator = new ModelAnimator(data, modelRenderable);
        this.modelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stepIndex < 2) {
                    Animation anim = AnimationUtils.loadAnimation(ArActivity.this, R.anim.scale);
                    nextButton.startAnimation(anim);
                }
            }
        });

        this.modelAnimator.start();
    }

    /**
     * Advances one step and plays it. At the last step the increment overshoots to 3, is clamped
     * back to 2, and nothing replays. The buttons are enabled only after placement, which also
     * creates an animator, so modelAnimator is set here. The old clip is cancelled first so that
     * only one clip drives the model.
     */
    private void nextStep() {
        stepIndex++;
        if (stepIndex < 0 || stepIndex >= 3) {
            stepIndex = 2;
            return;
        }
        updateStepText();
        nextButton.clearAnimation();
        modelAnimator.cancel();
        playCurrentStep();
    }

    /**
     * Goes back one step and plays it. At step 0 the decrement to -1 is clamped back to 0 without
     * replaying.
     */
    private void previousStep() {
        stepIndex--;
        if (stepIndex < 0 || stepIndex >= 3) {
            stepIndex = 0;
            return;
        }
        updateStepText();
        nextButton.clearAnimation();
        modelAnimator.cancel();
        playCurrentStep();
    }

    /**
     * Plays the clip for stepIndex from the selected sequence; for example, without dysphagia at
     * stepIndex 2 plays model animation 6. The end listener pulses the next button while more
     * steps remain.
     */
    private void playCurrentStep() {
        AnimationData data = null;
        if(withDysphagiaSelected){
            data = modelRenderable.getAnimationData(withDysphagiaAnimations[stepIndex]);
        }else{
            data = modelRenderable.getAnimationData(withoutDysphagiaAnimations[stepIndex]);
        }
        this.modelAnimator = new ModelAnimator(data, modelRenderable);
        this.modelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stepIndex < 2) {
                    Animation anim = AnimationUtils.loadAnimation(ArActivity.this, R.anim.scale);
                    nextButton.startAnimation(anim);
                }
            }
        });
        this.modelAnimator.start();
    }

    /**
     * Every tap hides the intro text. The model is placed only once and only after it has loaded,
     * so taps during loading and after placement do nothing else.
     */
    private void onPlaneTapped(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        introView.setVisibility(View.GONE);
        if (modelRenderable == null || anchorNode != null) {
            return;
        }
        showAnimationControls();
        placeModel(hitResult);
        startIntroAnimation();
    }

    /**
     * Plays model animation 0. If it ends without being cancelled, it chains straight into
     * animation 1, the first with-dysphagia step, which is why the mode and step are set to
     * with-dysphagia and 0 here. Nothing starts if a clip is already running.
     */
    private void startIntroAnimation() {
        numAnimationText.setVisibility(View.VISIBLE);
        updateStepText();
        if (modelAnimator == null || !modelAnimator.isRunning()) {
            AnimationData data = modelRenderable.getAnimationData(0);
            modelAnimator = new ModelAnimator(data, modelRenderable);
            modelAnimator.start();
            this.modelAnimator.addListener(new AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after onAnimationCancel as well. This flag stops
                // the chain when the intro is cancelled by choosing a sequence or by stepping.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (cancelled) {
                        return;
                    }
                    modelAnimator.cancel();
                    AnimationData data = modelRenderable.getAnimationData(1);
                    modelAnimator = new ModelAnimator(data, modelRenderable);
                    modelAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (stepIndex < 2) {
                                Animation anim = AnimationUtils.loadAnimation(ArActivity.this, R.anim.scale);
                                nextButton.startAnimation(anim);
                            }
                        }
                    });
                    modelAnimator.start();
                }
            });
            withDysphagiaSelected = true;
            stepIndex = 0;
        }
    }

    /**
     * Anchors the model at the tapped hit, once. The model sits 0.2 m above the anchor, turned 90°
     * about the vertical axis. Sceneform's scale gesture stays on, but its built-in rotation is
     * switched off, so the two-finger handler is the only thing that turns the model.
     */
    private void placeModel(HitResult hitResult) {
        // Create the Anchor.
        Anchor anchor = hitResult.createAnchor();

        // Create the transformable model and add it to the anchor.
        if (anchorNode == null) {
            anchorNode = new AnchorNode(anchor);
            anchorNode.setParent(arFragment.getArSceneView().getScene());
            transformableNode = new TransformableNode(arFragment.getTransformationSystem());
            transformableNode.setLocalRotation(
                    Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 90));
            transformableNode.setLocalPosition(new Vector3(0,0.2f,0));
            transformableNode.setParent(anchorNode);
            transformableNode.setRenderable(modelRenderable);
            transformableNode.getRotationController().setEnabled(false);
            transformableNode.getScaleController().setEnabled(true);
            arFragment.getArSceneView().setOnTouchListener((v, event) -> onSceneTouch(v, event));
        }
    }

    /**
     * Returning false lets the scene view's own touch handling still run, so taps and scaling keep
     * working alongside the rotation tracking.
     */
    private boolean onSceneTouch(View v, MotionEvent event) {
        handleTouch(event);
        return false;
    }

    /**
     * Runs on every frame. It stops the next button's pulse while a clip plays and configures the
     * session once it exists. It switches the intro text when any plane changed in this frame, and
     * enables the step buttons only after a model has been placed.
     */
    private void onUpdateFrame(FrameTime frameTime) {
        if (modelAnimator != null && modelAnimator.isRunning()) {
            nextButton.clearAnimation();
        }
        configureSession();
        Frame frame = arFragment.getArSceneView().getArFrame();
        if (frame != null && !frame.getUpdatedTrackables(Plane.class).isEmpty()) {
            introView.setText(R.string.intro_2_text);
        }
        if (anchorNode == null) {
            nextButton.setEnabled(false);
            previousButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
            previousButton.setEnabled(true);
        }
    }

    /**
     * The session can be null on early frames, so this retries on each frame until it can set
     * horizontal-only plane finding, then marks the session as configured.
     */
    private void configureSession() {
        Session session = arFragment.getArSceneView().getSession();
        if (session != null && !sessionConfigured) {
            Config config = session.getConfig();
            config.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL);
            session.configure(config);
            arFragment.getArSceneView().setupSession(session);
            sessionConfigured = true;
        }
    }


    /**
     * Keeps only id 1, the model requested in showIntro; other ids are ignored.
     */
    void onModelLoaded(int id, ModelRenderable renderable) {
        if (id == 1) {
            this.modelRenderable = renderable;
        }
    }

    /**
     * Shows a long, centred toast and logs the error. modelRenderable stays null, so taps on
     * planes never place a model.
     */
    void onModelLoadFailed(int id, Throwable throwable) {
        // String resource id offset by the model id.
        Toast toast =
                Toast.makeText(this, id + 2131886268, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Log.e("ArActivity", "Unable to load renderable", throwable);
    }
}
