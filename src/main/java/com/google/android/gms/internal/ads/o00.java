/*
 * Changes the speed of interleaved 16-bit PCM by pitch-period overlap-add, then resamples the
 * result by linear interpolation when the rate scale is not 1. d reads k input frames from j and
 * consumes whole analysis windows of h frames. It appends to l, with m counting output frames, and
 * shifts leftover input to the front for the next call. a and b find the pitch period, c blends
 * periods and e grows buffers. The previous period, rounding carry and resampler position persist
 * in fields, so calls must follow the stream in order.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class o00 {
    /**
     * Frames in j not yet processed.
     */
    public int k;
    /**
     * Frames currently held in output buffer l.
     */
    public int m;
    /**
     * Frames in n waiting to be resampled.
     */
    public int o;
    /**
     * Resampler input and output step counters; both restart at 0 once p reaches the reduced input
     * rate.
     */
    public int p;
    public int q;
    /**
     * Frames still to copy straight from input before the next period search.
     */
    public int r;
    /**
     * Period found by the previous search, and its best difference in t, used to keep the period
     * steady.
     */
    public int s;
    public int t;
    /**
     * Per-sample best and worst differences left by the last call to a.
     */
    public int u;
    public int v;
    /**
     * Rounding remainder carried from one computed length to the next.
     */
    public double w;
    public final int a;
    public final int b;
    public final float c;
    public final float d;
    public final float e;
    public final int f;
    public final int g;
    public final int h;
    public final short[] i;
    public short[] j;
    public short[] l;
    public short[] n;

    /**
     * Example at 44100 Hz: f = 110 and g = 678 bound the period search, h = 1356 frames is the
     * analysis window, and j, l and n start with 1356 frames per channel.
     */
    public o00(float numerator, float denominator, int sampleRate, int channels, int outputRate) {
        this.a = sampleRate;
        this.b = channels;
        this.c = numerator;
        this.d = denominator;
        // Input-to-output rate ratio, e.g. 44100 in and 48000 out give 0.91875.
        e = (float) sampleRate / outputRate;
        f = sampleRate / 400;
        g = sampleRate / 65;
        h = g + g;
        this.i = new short[h];
        int size = h * channels;
        j = new short[size];
        l = new short[size];
        n = new short[size];
    }

    // Blends count frames per channel from one position of "from" into another of "to".
    public static void c(int count, int channels, short[] out, int outPos, short[] from, int fromPos, short[] to, int toPos) {
        for (int channel = 0; channel < channels; channel++) {
            // Samples are interleaved, so frame x of channel ch sits at x*channels + ch, and each
            // step advances by channels.
            int fromIndex = fromPos * channels + channel;
            int toIndex = toPos * channels + channel;
            int outIndex = outPos * channels + channel;
            for (int step = 0; step < count; step++) {
                // The weight of from falls from count toward 1 as step rises, so the output begins
                // at from and moves toward to; e.g. count 4 and step 1 give (3*from + to)/4.
                int fade = (count - step) * from[fromIndex];
                out[outIndex] = (short) ((to[toIndex] * step + fade) / count);
                outIndex += channels;
                fromIndex += channels;
                toIndex += channels;
            }
        }
    }

    /**
     * Returns the period in [period, maxPeriod] whose summed absolute difference between the
     * stretch at pos and the stretch one period later is smallest per sample. It also stores that
     * minimum and the largest per-sample difference in u and v. Only pos is scaled by channels, so
     * callers pass mono data. The range must not be empty, because bestPeriod starts at 0 and is
     * divided by.
     */
    public final int a(short[] samples, int pos, int period, int maxPeriod) {
        int bestDiff = 1;
        int worstPeriod = 255;
        int bestPeriod = 0;
        int worstDiff = 0;
        for (; period <= maxPeriod; period++) {
            int diff = 0;
            for (int index = 0; index < period; index++) {
                int base = b * pos;
                diff += Math.abs(samples[base + index] - samples[base + period + index]);
            }
            // Cross-multiplying compares diff/period with bestDiff/bestPeriod without dividing;
            // the starting 1/0 makes the first period win, because 0 < period.
            int scaled = diff * bestPeriod;
            int bound = bestDiff * period;
            if (scaled < bound) {
                bestDiff = diff;
            }
            if (scaled < bound) {
                bestPeriod = period;
            }
            // The worst ratio starts at 0/255, so any nonzero diff replaces it; if every diff is
            // 0, v stays 0.
            int worstScaled = diff * worstPeriod;
            int worstBound = worstDiff * period;
            if (worstScaled > worstBound) {
                worstDiff = diff;
            }
            if (worstScaled > worstBound) {
                worstPeriod = period;
            }
        }
        u = bestDiff / bestPeriod;
        v = worstDiff / worstPeriod;
        return bestPeriod;
    }

    /**
     * Fills i with h/factor values, each the mean of factor consecutive frames across all channels
     * starting at frame pos, giving a decimated mono copy; e.g. 2 channels and factor 11 average
     * 22 samples per value.
     */
    public final void b(short[] samples, int pos, int factor) {
        for (int index = 0; index < h / factor; index++) {
            int offset = 0;
            int sum = 0;
            int span;
            while (true) {
                int channels = this.b;
                span = channels * factor;
                if (offset >= span) {
                    break;
                }
                sum += samples[span * index + channels * pos + offset];
                offset++;
            }
            int average = sum / span;
            this.i[index] = (short) average;
        }
    }

    /**
     * Stretches or shrinks the buffered input by speed c/d and appends the result to l, then
     * resamples the frames this call wrote.
     */
    public final void d() {
        float numerator = this.c;
        float denominator = this.d;
        double speed = numerator / denominator;
        int outputStart = this.m;
        int rate = this.a;
        int channels = this.b;
        // A speed within 1e-5 of 1 passes all input through unchanged and empties j.
        if (!(speed > 1.00001) && !(speed < 0.99999)) {
            short[] input = this.j;
            int inputCount = this.k;
            System.arraycopy(input, 0 * channels, this.l = e(this.l, outputStart, inputCount), this.m * channels, inputCount * channels);
            this.m += inputCount;
            this.k = 0;
        } else {
            int inputCount = this.k;
            int window = this.h;
            // Nothing is processed until a full window of h frames is buffered, since a search
            // reads up to 2*g frames past pos.
            if (inputCount >= window) {
                int pos = 0;
                do {
                    int skip = this.r;
                    // Frames owed from an earlier period are copied straight through, at most h
                    // per pass.
                    if (skip > 0) {
                        int min = Math.min(window, skip);
                        System.arraycopy(this.j, pos * channels, this.l = e(this.l, this.m, min), this.m * channels, min * channels);
                        this.m += min;
                        this.r -= min;
                        pos += min;
                    } else {
                        short[] input = this.j;
                        int factor;
                        // Searches run at about 4000 Hz; e.g. 44100 Hz gives factor 11 by integer
                        // division.
                        if (rate > 4000) {
                            factor = rate / 4000;
                        } else {
                            factor = 1;
                        }
                        int maxPeriod = this.g;
                        int minPeriod = this.f;
                        int period;
                        if (channels == 1 && factor == 1) {
                            period = a(input, pos, minPeriod, maxPeriod);
                        } else {
                            b(input, pos, factor);
                            int coarseMax = maxPeriod / factor;
                            int coarseMin = minPeriod / factor;
                            short[] decimated = this.i;
                            period = a(decimated, 0, coarseMin, coarseMax);
                            // A coarse result is refined at full resolution within 4*factor frames
                            // of period*factor, clamped to [f, g]; e.g. coarse period 20 with
                            // factor 11 searches 176 to 264.
                            if (factor != 1) {
                                int scaled = period * factor;
                                int margin = factor * 4;
                                int low = scaled - margin;
                                if (low >= minPeriod) {
                                    minPeriod = low;
                                }
                                int high = scaled + margin;
                                if (high <= maxPeriod) {
                                    maxPeriod = high;
                                }
                                if (channels == 1) {
                                    period = a(input, pos, minPeriod, maxPeriod);
                                } else {
                                    // Multichannel input is mixed to mono at full resolution for
                                    // the fine search.
                                    b(input, pos, 1);
                                    period = a(decimated, 0, minPeriod, maxPeriod);
                                }
                            }
                        }
                        int bestDiff = this.u;
                        int worstDiff = this.v;
                        int usedPeriod;
                        // The previous period is kept unless the new match is exact, no period was
                        // stored, the worst difference exceeds three times the best, or twice the
                        // new best is at most three times the last best.
                        if (bestDiff == 0 || (usedPeriod = this.s) == 0 || worstDiff > bestDiff * 3 || bestDiff + bestDiff <= t * 3) {
                            usedPeriod = period;
                        }
                        int next = pos + usedPeriod;
                        t = bestDiff;
                        this.s = period;
                        double periodValue = usedPeriod;
                        // Faster than 1: periods are merged and frames dropped.
                        if (speed > 1.0) {
                            short[] source = this.j;
                            double excess = speed + -1.0;
                            int length;
                            // At speed 2 or more, each pass writes a blend of period/(speed-1)
                            // frames and skips the rest, with w carrying the rounding into the
                            // next pass.
                            if (speed >= 2.0) {
                                double exact = periodValue / excess + w;
                                length = (int) Math.round(exact);
                                w = exact - length;
                            } else {
                                // Between speeds 1 and 2, one full period is blended and r frames
                                // are set to be copied; e.g. speed 1.5 and period 100 give r =
                                // 100, so 300 frames in give 200 out.
                                double exact = periodValue * (2.0 - speed) / excess + w;
                                w = exact - (this.r = (int) Math.round(exact));
                                length = usedPeriod;
                            }
                            short[] output = this.l = e(this.l, this.m, length);
                            // Fades the period at pos into the one at next, turning two periods
                            // into one.
                            c(length, this.b, output, this.m, source, pos, source, next);
                            this.m += length;
                            pos = usedPeriod + length + pos;
                        } else {
                            // Slower than 1: periods are repeated.
                            short[] source = this.j;
                            double shortfall = 1.0 - speed;
                            int length;
                            if (speed < 0.5) {
                                double exact = periodValue * speed / shortfall + w;
                                length = (int) Math.round(exact);
                                w = exact - length;
                            } else {
                                // E.g. speed 0.75 and period 100 give r = 200: this pass writes
                                // 200 frames from 100 consumed, and the copy adds 200 from 200, so
                                // 300 frames in give 400 out.
                                double exact = periodValue * (speed + speed + -1.0) / shortfall + w;
                                w = exact - (this.r = (int) Math.round(exact));
                                length = usedPeriod;
                            }
                            short[] output = this.l;
                            int outputCount = this.m;
                            int total = usedPeriod + length;
                            // Writes one period unchanged, then a blend running from the following
                            // period back into this one, so that stretch of sound is repeated.
                            System.arraycopy(source, pos * channels, this.l = e(output, outputCount, total), this.m * channels, usedPeriod * channels);
                            c(length, this.b, this.l, this.m + usedPeriod, source, next, source, pos);
                            this.m += total;
                            // Only length frames are consumed, so the next pass starts within the
                            // period just repeated.
                            pos += length;
                        }
                    }
                } while (pos + window <= inputCount);
                int remaining = this.k - pos;
                short[] input = this.j;
                // Moves the unprocessed tail to the front of j.
                System.arraycopy(input, pos * channels, input, 0, remaining * channels);
                this.k = remaining;
            }
        }
        float rateScale = e * denominator;
        // Resampling runs only when e*d differs from 1 and this call wrote output.
        if (rateScale != 1.0F && this.m != outputStart) {
            long inRate = rate;
            long outRate;
            // Halves both rates while both are even, shrinking the step products; e.g. 48000 and
            // 44100 become 12000 and 11025.
            for (outRate = (long) (rate / rateScale); outRate != 0L && inRate != 0L && outRate % 2L == 0L && inRate % 2L == 0L; outRate /= 2L, inRate /= 2L) {}
            int count = this.m - outputStart;
            // New output moves into pending buffer n and m rewinds, so the resampled frames
            // replace it in l.
            short[] pending = this.n = e(this.n, this.o, count);
            System.arraycopy(this.l, outputStart * channels, pending, this.o * channels, count * channels);
            this.m = outputStart;
            this.o += count;
            int position = 0;
            int pendingCount;
            int last;
            while (true) {
                pendingCount = this.o;
                last = pendingCount - 1;
                if (position >= last) {
                    break;
                }
                int nextPeriod;
                long nextValue;
                long produced;
                while (true) {
                    nextPeriod = this.p + 1;
                    nextValue = nextPeriod;
                    produced = q;
                    // Output frames are emitted while output time q/outRate comes before input
                    // time (p+1)/inRate, compared as integer products.
                    if (nextValue * outRate <= produced * inRate) {
                        break;
                    }
                    this.l = e(this.l, this.m, 1);
                    for (int channel = 0; channel < channels; channel++) {
                        short[] output = this.l;
                        int outputIndex = this.m * channels;
                        short[] samples = this.n;
                        int sampleIndex = position * channels + channel;
                        short left = samples[sampleIndex];
                        short right = samples[sampleIndex + channels];
                        long scaledOut = q * inRate;
                        int inPeriod = this.p;
                        long upper = (inPeriod + 1) * outRate;
                        long span = upper - inPeriod * outRate;
                        // offset/span is the weight of the left frame: it equals 1 when output
                        // lands exactly on frame p and shrinks toward the right frame.
                        long offset = upper - scaledOut;
                        output[outputIndex + channel] = (short) (int) (((span - offset) * right + offset * left) / span);
                    }
                    q++;
                    this.m++;
                }
                this.p = nextPeriod;
                // After inRate input steps both counters restart at 0, keeping the products small;
                // ca_2.s0 is given whether q reached outRate.
                if (nextValue == inRate) {
                    this.p = 0;
                    ca_2.s0(produced == outRate);
                    q = 0;
                }
                position++;
            }
            // The last pending frame stays at the front of n because it is the left neighbour for
            // the next call's interpolation.
            if (last != 0) {
                short[] samples = this.n;
                System.arraycopy(samples, last * channels, samples, 0, (pendingCount - last) * channels);
                this.o -= last;
            }
            return;
        }
    }

    /**
     * Returns buffer if used plus needed frames fit, otherwise a copy grown to 1.5 times the frame
     * capacity plus needed; e.g. capacity 100, used 90 and needed 20 give 170 frames. Callers must
     * keep the returned array, because the old one may be too small.
     */
    public final short[] e(short[] buffer, int used, int needed) {
        int length = buffer.length;
        int channels = this.b;
        int capacity = length / channels;
        if (used + needed <= capacity) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (capacity * 3 / 2 + needed) * channels);
    }
}
