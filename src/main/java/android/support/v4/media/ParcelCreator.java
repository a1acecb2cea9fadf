package android.support.v4.media;

import activity.ActivityState;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat.Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.r0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.internal.measurement.t4_2;

import layout.LayoutState;

import list.ListItemState;
import list.ListPositionState;
import list.ListState;

import parcels.CodedTextParcel;
import parcels.EntryOptions;
import parcels.EntryParcel;
import parcels.IntPairParcel;
import parcels.IntParcel;
import parcels.StatusParcel;
import parcels.StringPairParcel;

import request.ResultData;
import request.SenderRequest;

import support.ClassLoaderSource;

import app.reporting.encoders.Preconditions;

import v4.BinderHolder;
import v4.BinderPairHolder;

import view.ViewState;

import widget.WidgetState;

public final class ParcelCreator
  implements Parcelable.Creator
{
  public final int kind;

  public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        int flag = 0;
        String text = null;

        Object result = null;
        IBinder binder = null;
        switch (kind) {
            case 0:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 1: {
                Object description0 = MediaDescription.CREATOR.createFromParcel(parcel);
                if (description0 != null) {
                    MediaDescription description = (MediaDescription) description0;
                    String mediaId = description.getMediaId();
                    CharSequence title = description.getTitle();
                    CharSequence subtitle = description.getSubtitle();
                    CharSequence description1 = description.getDescription();
                    Bitmap iconBitmap = description.getIconBitmap();
                    Uri iconUri = description.getIconUri();
                    Bundle extras = description.getExtras();
                    Uri parcelable;
                    // The media URI may be kept in the extras; it is taken out of them here
                    if (extras != null) {
                        extras.setClassLoader(ClassLoaderSource.class.getClassLoader());
                        parcelable = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        parcelable = null;
                    }
                    if (parcelable != null) {
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }

                    if (parcelable == null) {
                        parcelable = description.getMediaUri();
                    }

                    result = new MediaDescriptionCompat(mediaId, (CharSequence) title, (CharSequence) subtitle, (CharSequence) description1, iconBitmap, iconUri, extras, parcelable);
                    result = MediaDescriptionCompat.fromMediaDescription(description0);
                }
                return result;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return QueueItem.CREATOR.createFromParcel(parcel);
            case 5:
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            case 6:
                return Token.CREATOR.createFromParcel(parcel);
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 9:
                return new ActivityState(parcel);
            case 10:
                return new ResultData(parcel);
            case 11:
                Preconditions.checkNotNullParameter(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());

                Preconditions.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
                int flags = parcel.readInt();
                int flagValues = parcel.readInt();

                return new SenderRequest(intentSender, intent, flags, flagValues);
            case 12:
                return new n_2(parcel);
            case 13:
                return new r0_2(parcel);
            case 14:
                return new ViewState(parcel);
            case 15:
                return new ListState(parcel);
            case 16:
                return new ListPositionState(parcel);
            case 17:
                return new ListItemState(parcel);
            case 18:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 20:
                return new LayoutState(parcel);
            case 19:
                return new WidgetState(parcel);
            case 22:
                int end = t4_2.A(parcel);

                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            t4_2.y(parcel, i);
                        } else {
                            result = t4_2.s(parcel, i);
                        }
                    } else {
                        flag = t4_2.r(parcel, i) ? 1 : 0;
                    }
                }

                t4_2.h(parcel, end);
                return new BinderHolder(flag != 0, (IBinder) result);
            case 23:
                end = t4_2.A(parcel);

                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                t4_2.y(parcel, i);
                            } else {
                                binder = t4_2.s(parcel, i);
                            }
                        } else {
                            result = t4_2.s(parcel, i);
                        }
                    } else {
                        flag = t4_2.r(parcel, i) ? 1 : 0;
                    }
                }

                t4_2.h(parcel, end);
                return new BinderPairHolder(flag != 0, (IBinder) result, binder);
            case 24:
                end = t4_2.A(parcel);

                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            t4_2.y(parcel, i);
                        } else {
                            text = t4_2.d(parcel, i);
                        }
                    } else {
                        result = t4_2.d(parcel, i);
                    }
                }

                t4_2.h(parcel, end);
                return new StringPairParcel((String) result, text);
            case 25:
                end = t4_2.A(parcel);

                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    if ((char) i != '\u0002') {
                        t4_2.y(parcel, i);
                    } else {
                        flag = t4_2.t(parcel, i);
                    }
                }

                t4_2.h(parcel, end);
                return new IntParcel(flag);
            case 26:
                end = t4_2.A(parcel);
                flag = 0;
                result = null;
                text = null;
                binder = null;
                StatusParcel nested = null;

                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        t4_2.y(parcel, i);
                                    } else {
                                        binder = t4_2.s(parcel, i);
                                    }
                                } else {
                                    nested = (StatusParcel) t4_2.c(parcel, i, StatusParcel.CREATOR);
                                }
                            } else {
                                result = t4_2.d(parcel, i);
                            }
                        } else {
                            text = t4_2.d(parcel, i);
                        }
                    } else {
                        flag = t4_2.t(parcel, i);
                    }
                }

                t4_2.h(parcel, end);
                return new StatusParcel(flag, text, (String) result, nested, binder);

            case 27:
                end = t4_2.A(parcel);
                flag = 0;
                int secondFlag = 0;
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                t4_2.y(parcel, i);
                            } else {
                                result = t4_2.d(parcel, i);
                            }
                        } else {
                            secondFlag = t4_2.t(parcel, i);
                        }
                    } else {
                        flag = t4_2.t(parcel, i);
                    }
                }

                t4_2.h(parcel, end);
                return new CodedTextParcel(flag, secondFlag, (String) result);
            case 28:
                end = t4_2.A(parcel);
                result = null;
                EntryOptions inner = null;
                flag = 0;
                int flag2 = 0;
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    t4_2.y(parcel, i);
                                } else {
                                    flag = t4_2.t(parcel, i);
                                }
                            } else {
                                inner = (EntryOptions) t4_2.c(parcel, i, EntryOptions.CREATOR);
                            }
                        } else {
                            flag2 = t4_2.t(parcel, i);
                        }
                    } else {
                        result = t4_2.d(parcel, i);
                    }
                }

                t4_2.h(parcel, end);
                return new EntryParcel((String) result, flag2, inner, flag);
            default:
                end = t4_2.A(parcel);
                flag = 0;
                int flag3 = 0;
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char c = (char) i;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            t4_2.y(parcel, i);
                        } else {
                            flag3 = t4_2.t(parcel, i);
                        }
                    } else {
                        flag = t4_2.t(parcel, i);
                    }
                }

                t4_2.h(parcel, end);
                return new IntPairParcel(flag, flag3);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new MediaBrowserCompat.MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new QueueItem[size];
            case 5:
                return new ResultReceiver[size];
            case 6:
                return new Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ActivityState[size];
            case 10:
                return new ResultData[size];
            case 11:
                return new SenderRequest[size];
            case 12:
                return new n_2[size];
            case 13:
                return new r0_2[size];
            case 14:
                return new ViewState[size];
            case 15:
                return new ListState[size];
            case 16:
                return new ListPositionState[size];
            case 17:
                return new ListItemState[size];
            case 18:
                return new ParcelImpl[size];
            case 19:
                return new WidgetState[size];
            case 20:
                return new LayoutState[size];
            case 22:
                return new BinderHolder[size];
            case 23:
                return new BinderPairHolder[size];
            case 24:
                return new StringPairParcel[size];
            case 25:
                return new IntParcel[size];
            case 26:
                return new StatusParcel[size];
            case 27:
                return new CodedTextParcel[size];
            case 28:
                return new EntryParcel[size];
            default:
                return new IntPairParcel[size];
        }
    }
}
