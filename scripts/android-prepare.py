#!/usr/bin/env python3
"""Makes the Android libraries (AARs) usable by Maven and links the app's resources for Robolectric.

1. Maven puts no AAR on a class path, and many POMs name AAR-only artifacts as jars. Until the
   project's dependencies resolve, every artifact Maven can't find as a jar is fetched as an AAR
   and its classes.jar is put beside it in the local repository as that jar.
2. Debian's aapt links src/main/res with the res/ folders of all AARs on the test class path into
   one resource APK, and writes each library package's R.java (build/android/r), with ids that
   match the APK. Robolectric loads that APK through com/android/tools/test_config.properties.
3. The pose detector stand-in in stubs/yolov8ncnn is built with gcc into build/android/native.
Run from the project root: python3 scripts/android-prepare.py
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "build", "android")
REPO = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def mvn(*args, pom=os.path.join(ROOT, "pom.xml")):
    r = subprocess.run(["mvn", "-B", "-f", pom, *args], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def path_of(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch_aars(coords):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in coords)
    os.makedirs(OUT, exist_ok=True)
    pom = os.path.join(OUT, "aar-fetch.xml")
    with open(pom, "w") as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId>'
                f'<artifactId>aar-fetch</artifactId><version>1</version><dependencies>{deps}'
                '</dependencies></project>')
    code, log = mvn("dependency:resolve", pom=pom)
    if code:
        sys.exit("could not fetch AARs:\n" + log[-3000:])
    for g, a, v in coords:
        jar = path_of(g, a, v, "jar")
        with zipfile.ZipFile(path_of(g, a, v, "aar")) as z:
            with z.open("classes.jar") as src, open(jar, "wb") as dst:
                shutil.copyfileobj(src, dst)
        for stale in glob.glob(jar + ".lastUpdated"):
            os.remove(stale)


def resolve():
    for _ in range(20):
        code, log = mvn("dependency:resolve", "-DincludeScope=test")
        if code == 0:
            return
        errors = "\n".join(l.split("for project", 1)[-1] for l in log.splitlines() if l.startswith("[ERROR] Failed"))
        missing = sorted(set(re.findall(r"([\w.\-]+):([\w.\-]+):jar:(\d[\w.\-]*\w)", errors)))
        missing = [c for c in missing if c[0] != "com.lorravex" and not os.path.exists(path_of(*c, "jar"))]
        if not missing:
            sys.exit(log[-4000:])
        print(f"fetching {len(missing)} AARs for their classes")
        fetch_aars(missing)
    sys.exit("dependencies still unresolved")


def aars_on_class_path():
    cp_file = os.path.join(OUT, "classpath.txt")
    code, log = mvn("dependency:build-classpath", "-DincludeScope=test", f"-Dmdep.outputFile={cp_file}")
    if code:
        sys.exit(log[-3000:])
    jars = open(cp_file).read().strip().split(os.pathsep)
    # An AAR that a POM names by type stands on the class path as itself too.
    return list(dict.fromkeys(j[:-4] + ".aar" for j in jars if os.path.exists(j[:-4] + ".aar")))


def link_resources(aars):
    libs = os.path.join(OUT, "aars")
    shutil.rmtree(libs, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(libs, name)
        with zipfile.ZipFile(aar) as z:
            members = [m for m in z.namelist() if m.startswith("res/") or m in ("AndroidManifest.xml", "R.txt")]
            z.extractall(dest, members)
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
        if os.path.exists(os.path.join(dest, "R.txt")) and package not in packages:
            packages.append(package)
        if os.path.isdir(os.path.join(dest, "res")):
            # Debian's aapt links against API 29: it knows neither the short id form nor lStar.
            for values in glob.glob(os.path.join(dest, "res", "values*", "*.xml")):
                text = open(values, encoding="utf-8").read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                fixed = "\n".join(l for l in fixed.split("\n") if "android:lStar" not in l)
                if fixed != text:
                    open(values, "w", encoding="utf-8").write(fixed)
            res_dirs.append(os.path.join(dest, "res"))
    r_dir = os.path.join(OUT, "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(OUT, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "-J", r_dir, "--auto-add-overlay", "-I", FRAMEWORK,
           "-M", manifest, "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(packages), "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr[-4000:])
    # The app's own R.java is committed with its ids (src/main/res/values/public.xml keeps them).
    shutil.rmtree(os.path.join(r_dir, "com", "lorravex", "android"), ignore_errors=True)
    config = os.path.join(OUT, "test-resources", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                "android_custom_package=com.lorravex.android\n")
    print(f"linked the app's resources with {len(res_dirs)} libraries")


def build_native():
    src = os.path.join(ROOT, "stubs", "yolov8ncnn")
    if not os.path.isdir(src):
        return
    native = os.path.join(OUT, "native")
    os.makedirs(native, exist_ok=True)
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    inc = os.path.join(java_home, "include")
    subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", inc, "-I", os.path.join(inc, "linux"),
                    "-o", os.path.join(native, "libyolov8ncnn.so"), *glob.glob(os.path.join(src, "*.c")), "-lm"],
                   check=True)


if __name__ == "__main__":
    resolve()
    link_resources(aars_on_class_path())
    build_native()
