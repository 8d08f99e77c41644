FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
R = src/main/java/com/ixdaro/ballsrampage/R.java

# Compiles R and packages the manifest and resources, writing aapt's own R to target/R.java
target/app.ap_: src/main/AndroidManifest.xml $(R) $(shell find src/main/res)
	javac -d target/classes $(R)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -F $@ -J target

# Fails when any id, name or type in R differs from what aapt gives the resources
test: target/app.ap_
	rm -rf target/aapt
	javac -d target/aapt target/R.java
	javap -constants target/classes/com/ixdaro/ballsrampage/R*.class | sort > target/committed.txt
	javap -constants target/aapt/com/ixdaro/ballsrampage/R*.class | sort > target/aapt.txt
	diff target/committed.txt target/aapt.txt

.PHONY: test
