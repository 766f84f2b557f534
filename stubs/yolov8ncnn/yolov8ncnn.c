/*
 * Stand-in for libyolov8ncnn: the NCNN engine, its YOLOv8 pose model and the native rope counter,
 * none of which can be had here. It implements the external functions of
 * com.lorravex.android.YOLOv8Ncnn for this machine's JVM, doing the work from the frames it is
 * given:
 * - detection: the person is the region of the NV21 luma plane that stands out from the frame's
 *   background (the mean luma of the frame's border); its bounding box, in the upright frame, is
 *   the detected object, with the 17 COCO keypoints laid on the box;
 * - counting: a jump is the box's bottom rising above its resting line by a clear share of the box
 *   height and coming back; jumps in a row build the streak, and a pause without jumps ends it
 *   and counts as an interruption.
 * Built by scripts/android-prepare.py with gcc into build/android/native.
 */
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdlib.h>
#include <time.h>

#define DIFF_THRESHOLD 40      /* luma difference that marks a pixel as the person */
#define MIN_SHARE 0.005        /* share of the frame the person must cover */
#define RISE_SHARE 0.08        /* rise, as a share of the box height, that starts a jump */
#define LAND_SHARE 0.03        /* rise below which the person is back on the resting line */
#define PAUSE_FRAMES 30        /* frames without a jump that end a streak */

static struct {
    int ready;
    int running;
    int jumps, frames, streak, interrupts;
    int airborne;
    int since_jump;
    float rest;                /* resting line: the box bottom while standing, in pixels */
} counter;

typedef struct { float x, y, w, h; int found; } box_t;

/* Finds the person's box in the luma plane, then turns it into the upright frame. */
static box_t find_person(const unsigned char *y, int width, int height, int rotation, int *out_w, int *out_h) {
    box_t b = {0, 0, 0, 0, 0};
    long border = 0, border_n = 0;
    for (int i = 0; i < width; i++) { border += y[i] + y[(height - 1) * width + i]; border_n += 2; }
    for (int j = 0; j < height; j++) { border += y[j * width] + y[j * width + width - 1]; border_n += 2; }
    int background = (int)(border / border_n);
    int x0 = width, y0 = height, x1 = -1, y1 = -1;
    long n = 0;
    for (int j = 0; j < height; j++) {
        for (int i = 0; i < width; i++) {
            if (abs(y[j * width + i] - background) > DIFF_THRESHOLD) {
                n++;
                if (i < x0) x0 = i;
                if (i > x1) x1 = i;
                if (j < y0) y0 = j;
                if (j > y1) y1 = j;
            }
        }
    }
    int rotated = rotation == 90 || rotation == 270;
    *out_w = rotated ? height : width;
    *out_h = rotated ? width : height;
    if (n < MIN_SHARE * width * height) return b;
    float bx0 = x0, by0 = y0, bx1 = x1 + 1, by1 = y1 + 1;
    switch (rotation) { /* clockwise rotation of the sensor frame to upright */
        case 90:  b.x = height - by1; b.y = bx0; b.w = by1 - by0; b.h = bx1 - bx0; break;
        case 180: b.x = width - bx1; b.y = height - by1; b.w = bx1 - bx0; b.h = by1 - by0; break;
        case 270: b.x = by0; b.y = width - bx1; b.w = by1 - by0; b.h = bx1 - bx0; break;
        default:  b.x = bx0; b.y = by0; b.w = bx1 - bx0; b.h = by1 - by0; break;
    }
    b.found = 1;
    return b;
}

static void reset_counter(void) {
    counter.jumps = counter.frames = counter.streak = counter.interrupts = 0;
    counter.airborne = 0;
    counter.since_jump = 0;
    counter.rest = -1;
}

static void feed_counter(const box_t *b) {
    counter.frames++;
    counter.since_jump++;
    if (b->found) {
        float bottom = b->y + b->h;
        if (counter.rest < 0 || (!counter.airborne && bottom > counter.rest)) counter.rest = bottom;
        float rise = counter.rest - bottom;
        if (!counter.airborne) {
            if (rise > RISE_SHARE * b->h) counter.airborne = 1;
            /* The resting line follows a person who slowly moves nearer or farther. */
            else if (rise < LAND_SHARE * b->h) counter.rest = 0.9f * counter.rest + 0.1f * bottom;
        } else if (rise < LAND_SHARE * b->h) {
            counter.airborne = 0;
            counter.jumps++;
            counter.streak++;
            counter.since_jump = 0;
        }
    }
    if (counter.streak > 0 && counter.since_jump > PAUSE_FRAMES) {
        counter.streak = 0;
        counter.interrupts++;
    }
}

static jobject counter_result(JNIEnv *env) {
    jclass cls = (*env)->FindClass(env, "com/lorravex/android/RopeCounterResult");
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(IIII)V");
    return (*env)->NewObject(env, cls, init, counter.jumps, counter.frames, counter.streak, counter.interrupts);
}

static jobject new_object(JNIEnv *env, const char *name, const char *sig, ...) {
    jclass cls = (*env)->FindClass(env, name);
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", sig);
    va_list args;
    va_start(args, sig);
    jobject obj = (*env)->NewObjectV(env, cls, init, args);
    va_end(args);
    return obj;
}

static void call_setter(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, obj, m, args);
    va_end(args);
}

/* Relative places of the 17 COCO keypoints on a standing person's box. */
static const float KEYPOINTS[17][2] = {
    {0.50f, 0.06f}, {0.46f, 0.04f}, {0.54f, 0.04f}, {0.42f, 0.06f}, {0.58f, 0.06f},
    {0.35f, 0.20f}, {0.65f, 0.20f}, {0.28f, 0.35f}, {0.72f, 0.35f}, {0.25f, 0.48f}, {0.75f, 0.48f},
    {0.40f, 0.52f}, {0.60f, 0.52f}, {0.40f, 0.75f}, {0.60f, 0.75f}, {0.40f, 0.97f}, {0.60f, 0.97f},
};

static jobject detect(JNIEnv *env, const unsigned char *y, int width, int height, int rotation) {
    int out_w, out_h;
    box_t b = find_person(y, width, height, rotation, &out_w, &out_h);
    if (counter.running) feed_counter(&b);

    jobject objects = new_object(env, "java/util/ArrayList", "()V");
    jmethodID add = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/util/ArrayList"), "add", "(Ljava/lang/Object;)Z");
    if (b.found) {
        jobject box = new_object(env, "com/lorravex/android/DetectionResult$Box", "(FFFFFI)V", b.x, b.y, b.w, b.h, 0.9f, 0);
        jobject points = new_object(env, "java/util/ArrayList", "()V");
        for (int k = 0; k < 17; k++) {
            jobject p = new_object(env, "com/lorravex/android/DetectionResult$Keypoint", "(FFF)V",
                                   b.x + KEYPOINTS[k][0] * b.w, b.y + KEYPOINTS[k][1] * b.h, 0.9f);
            (*env)->CallBooleanMethod(env, points, add, p);
        }
        jobject person = new_object(env, "com/lorravex/android/DetectionResult$DetectedObject", "()V");
        call_setter(env, person, "setBox", "(Lcom/lorravex/android/DetectionResult$Box;)V", box);
        call_setter(env, person, "setKeypoints", "(Ljava/util/List;)V", points);
        (*env)->CallBooleanMethod(env, objects, add, person);
    }
    jobject result = new_object(env, "com/lorravex/android/DetectionResult", "()V");
    call_setter(env, result, "setObjects", "(Ljava/util/List;)V", objects);
    call_setter(env, result, "setImageWidth", "(I)V", out_w);
    call_setter(env, result, "setImageHeight", "(I)V", out_h);
    if (counter.running) {
        call_setter(env, result, "setRopeCounterResult", "(Lcom/lorravex/android/RopeCounterResult;)V", counter_result(env));
        call_setter(env, result, "setRopeJumpCount", "(I)V", counter.jumps);
    }
    call_setter(env, result, "setRopeCounterRunning", "(Z)V", (jboolean)counter.running);
    return result;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    reset_counter();
    return JNI_VERSION_1_6;
}

JNIEXPORT jboolean JNICALL Java_com_lorravex_android_YOLOv8Ncnn_loadModel(JNIEnv *env, jobject self, jobject assets, jint model_id, jint cpu_gpu) {
    counter.ready = model_id >= 0;
    return (jboolean)counter.ready;
}

JNIEXPORT jobject JNICALL Java_com_lorravex_android_YOLOv8Ncnn_detectFromBytes(JNIEnv *env, jobject self, jbyteArray nv21, jint width, jint height, jint rotation) {
    if ((*env)->GetArrayLength(env, nv21) < (jsize)width * height) return NULL;
    jbyte *bytes = (*env)->GetByteArrayElements(env, nv21, NULL);
    jobject result = detect(env, (const unsigned char *)bytes, width, height, rotation);
    (*env)->ReleaseByteArrayElements(env, nv21, bytes, JNI_ABORT);
    return result;
}

JNIEXPORT jfloat JNICALL Java_com_lorravex_android_YOLOv8Ncnn_testInferenceFPS(JNIEnv *env, jobject self, jint seconds) {
    const int w = 480, h = 640;
    unsigned char *frame = malloc((size_t)w * h * 3 / 2);
    for (int j = 0; j < h * 3 / 2; j++)
        for (int i = 0; i < w; i++)
            frame[j * w + i] = (j < h && i > w / 3 && i < 2 * w / 3 && j > h / 4 && j < 3 * h / 4) ? 30 : 200;
    int was_running = counter.running;
    counter.running = 0;
    struct timespec start, now;
    clock_gettime(CLOCK_MONOTONIC, &start);
    long frames = 0;
    double elapsed = 0;
    do {
        (*env)->PushLocalFrame(env, 64);
        detect(env, frame, w, h, 0);
        (*env)->PopLocalFrame(env, NULL);
        frames++;
        clock_gettime(CLOCK_MONOTONIC, &now);
        elapsed = (now.tv_sec - start.tv_sec) + (now.tv_nsec - start.tv_nsec) / 1e9;
    } while (elapsed < seconds);
    counter.running = was_running;
    free(frame);
    return (jfloat)(frames / elapsed);
}

JNIEXPORT void JNICALL Java_com_lorravex_android_YOLOv8Ncnn_startRopeCounter(JNIEnv *env, jobject self) { counter.running = 1; }

JNIEXPORT void JNICALL Java_com_lorravex_android_YOLOv8Ncnn_stopRopeCounter(JNIEnv *env, jobject self) { counter.running = 0; }

JNIEXPORT void JNICALL Java_com_lorravex_android_YOLOv8Ncnn_resetRopeCounter(JNIEnv *env, jobject self) { reset_counter(); }

JNIEXPORT jobject JNICALL Java_com_lorravex_android_YOLOv8Ncnn_recount(JNIEnv *env, jobject self) { return counter_result(env); }
