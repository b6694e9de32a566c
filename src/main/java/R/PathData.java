/*
 * Turns an SVG-style path string into a list of PathNode commands, and also serves as a
 * PointMapper backed by a float array. parsePathData trims blanks from both ends, then repeatedly
 * finds a command letter and reads the numbers after it into the values buffer. It emits one node
 * per complete group of arguments for that letter. The buffer belongs to the PathData passed in,
 * so it is grown in place and reused across commands and calls. transform shares only values with
 * parsing, handing it to MatrixPoints.map.
 */
package R;

import java.util.ArrayList;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;
import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.util.InlineClassHelperKt;
import graphics.MatrixPoints;
import graphics.PointMapper;

/**
 * values serves two roles: the growing argument buffer of parsePathData and the array handed to
 * MatrixPoints.map in transform.
 */
public final class PathData implements PointMapper {
    public float[] values;

    /**
     * Leaves values null; values must be set before parsePathData writes to it.
     */
    public PathData() {
    }

    /**
     * data is stored as is, not copied; parsing may later replace it with a larger array.
     */
    public PathData(float[] data) {
        this.values = data;
    }

    /**
     * Precondition: path.values must have at least one slot before the first number is stored,
     * since the write comes before the growth check. An empty or blank string returns an empty
     * list.
     */
    public static ArrayList parsePathData(PathData path, String pathStr) {
        ArrayList arrayList = new ArrayList();
        int length = pathStr.length();
        int start = 0;
        // Characters with code 32 or below count as blank, so tabs and newlines are trimmed as
        // well as spaces.
        while (start < length && Intrinsics.compare(pathStr.charAt(start), 32) <= 0) {
            start++;
        }
        while (length > start && Intrinsics.compare(pathStr.charAt(length - 1), 32) <= 0) {
            length--;
        }
        // count is the number of arguments parsed for the current command and also the next free
        // slot in path.values.
        int count = 0;
        while (start < length) {
            int next;
            char command;
            // Look for the next command letter; 'e' belongs to number exponents
            while (true) {
                next = start + 1;
                command = pathStr.charAt(start);
                int lower = command | 0x20;
                // command | 0x20 maps an ASCII capital to its lower case, and the product is zero
                // or negative only for 'a' through 'z'. For '5' (53) both factors are negative, so
                // the product is positive and the scan moves on.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // With no letter before the end, command becomes '\0' and start moves past the
                // end, which ends the outer loop.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // 'z' and 'Z' take no arguments, so the number scan is skipped and count keeps the
                // previous command's value, which the close branch ignores.
                if (lower != 122) {
                    while (next < length && Intrinsics.compare(pathStr.charAt(next), 32) <= 0) {
                        next++;
                    }
                    boolean isArc = lower == 97;
                    // count resets for each command, so arguments never carry over between
                    // letters.
                    count = 0;
                    float value;
                    do {
                        long parsed;
                        if (isArc && 3 <= count && count < 5) {
                            // Arc flags are read one character at a time
                            parsed = FastFloatParserKt.nextFloat(pathStr, next, Math.min(next + 1, length));
                        } else {
                            parsed = FastFloatParserKt.nextFloat(pathStr, next, length);
                        }
                        // High half is the end index, low half the float bits
                        next = (int) (parsed >>> 32);
                        value = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        // A NaN result means no number could be read at next; it is not stored,
                        // and it ends the argument loop.
                        if (!Float.isNaN(value)) {
                            float[] current = path.values;
                            int newCount = count + 1;
                            current[count] = value;
                            // Doubles the buffer as soon as the last slot is filled, so the next
                            // store always fits. Example: with length 4, storing the fourth value
                            // gives newCount 4, and the array is copied into one of length 8.
                            if (newCount >= current.length) {
                                float[] grown = new float[newCount * 2];
                                System.arraycopy(current, 0, grown, 0, current.length);
                                path.values = grown;
                            }
                            count = newCount;
                        }
                        // Skips blanks and commas between numbers, so "10,20" and "10 20" read the
                        // same.
                        while (next < length && (Intrinsics.compare(pathStr.charAt(next), 32) <= 0 || pathStr.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                // args is read only after parsing, because growth may have replaced path.values.
                float[] args = path.values;
                switch (command) {
                    case 'A': {
                        // Each case consumes complete groups of its argument count and drops a
                        // trailing partial group. 'L' with 3 values has last 1, so only one LineTo
                        // is made and the third value is ignored.
                        int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            arrayList.add(new PathNode.ArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            arrayList.add(new PathNode.CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new PathNode.HorizontalTo(args[i]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            arrayList.add(new PathNode.LineTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    // Example: "M 10 20 30 40" parses count 4, giving MoveTo(10, 20) then
                    // LineTo(30, 40).
                    case 'M': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new PathNode.MoveTo(args[0], args[1]));
                            // Further pairs after a move are line segments
                            for (int i = 2; i <= last; i += 2) {
                                arrayList.add(new PathNode.LineTo(args[i], args[i + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new PathNode.QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new PathNode.ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            arrayList.add(new PathNode.ReflectiveQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new PathNode.VerticalTo(args[i]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        arrayList.add(PathNode.Close.INSTANCE);
                        break;
                    }
                    // Relative arc, with the same seven-value groups as 'A'; values 3 and 4 become
                    // booleans by comparing them with 0.
                    case 'a': {
                        int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            arrayList.add(new PathNode.RelativeArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            arrayList.add(new PathNode.RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new PathNode.RelativeHorizontalTo(args[i]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            arrayList.add(new PathNode.RelativeLineTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new PathNode.RelativeMoveTo(args[0], args[1]));
                            for (int i = 2; i <= last; i += 2) {
                                arrayList.add(new PathNode.RelativeLineTo(args[i], args[i + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new PathNode.RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new PathNode.RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            arrayList.add(new PathNode.RelativeReflectiveQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new PathNode.RelativeVerticalTo(args[i]));
                        }
                        break;
                    }
                    // Any other letter, upper or lower case, aborts the whole parse with
                    // IllegalArgumentException, and the nodes built so far are not returned. 'e'
                    // and 'E' never get here, because the scan skips them.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes at the first character after the last argument read.
                start = next;
            } else {
                start = next;
            }
        }
        return arrayList;
    }

    /**
     * Packs x into the high 32 bits and y into the low 32, maps the pair through MatrixPoints.map with
     * values, and unpacks the result the same way.
     */
    @Override
    public long transform(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        // y is masked to 32 bits before the OR; without the mask its sign extension would fill the
        // high half and overwrite x.
        long mapped = MatrixPoints.map(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, values);
        return InlineClassHelperKt.packFloats(Float.intBitsToFloat((int) (mapped >> 32)), Float.intBitsToFloat((int) (mapped & 0xffffffffL)));
    }
}
