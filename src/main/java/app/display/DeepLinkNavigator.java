/*
 * Zero-argument lambda over a NavHostController, used as a navigation callback. Index 0 turns the
 * "setting" route into an android-app deep link URI, resolves it against the controller's graph,
 * and goes to the matched destination with the request recorded as an Intent in the arguments. Any
 * other index calls l() when g() returns anything but 1. Otherwise, with no stored deep-link ids,
 * it starts a new task at a parent graph and finishes the activity. When ids are stored and f_2 is
 * set, it drops the last id and relaunches the remaining stack.
 */
package app.display;

import androidx.navigation.NavHostController;
import navigation.NavController;
import androidx.navigation.DeepLinkMatch;
import navigation.Destination;
import androidx.navigation.NavGraph;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.navigation.NavDeepLinkRequest;
import text.TextStatics;
import navigation.NavigationLambdas;
import androidx.navigation.DeepLinkDestination;
import androidx.navigation.NavDeepLinkBuilder;

public final class DeepLinkNavigator extends Lambda implements kotlin.jvm.functions.Function0 {
	public final int index;
	public final NavHostController navController;

	public DeepLinkNavigator(NavHostController navController, int index) {
		super(0);
		this.index = index;
		this.navController = navController;
	}

	public final void navigateToDeepLink() {
		int index = this.index;
		NavHostController navController = this.navController;
		switch (index) {
		case 0: {
			// Navigate to the "setting" destination through its deep link
			navController.getClass();
			int graphId = Destination.L;
			String routeForDeepLink = "setting";
			Uri uri = Uri.parse("android-app://androidx.navigation/" + routeForDeepLink);
			if (uri == null) {
				IllegalStateException e = new IllegalStateException("Uri.parse(this) must not be null");
				throw e;
			}

			// The request carries only the URI. Later, request.E and request.G become the Intent's
			// data and type, and request.F becomes its action.
			NavDeepLinkRequest request = new NavDeepLinkRequest(uri, null, null, 8);
			NavGraph graph = navController.c;
			// navController.c must be non-null here. A null result from graph.i ends in
			// IllegalArgumentException, which names both the request and the graph.
			Intrinsics.checkNotNull(graph);
			DeepLinkMatch match = graph.i(request);
			if (match != null) {
				Bundle bundle = match.E;
				Destination destination = match.D;
				// The match's bundle is merged into the destination defaults. A null result is
				// replaced with an empty Bundle, so the Intent can always be stored.
				Bundle args = destination.addDefaultArguments(bundle);
				if (args == null) {
					args = new Bundle();
				}

				Intent intent = new Intent();
				intent.setDataAndType((Uri) request.E, (String) request.G);
				intent.setAction((String) request.F);
				// The Intent is stored under the deep-link-intent key, and the arguments go to
				// navController.k together with the destination.
				args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);

				navController.k(destination, args, null);

			} else {
				throw new IllegalArgumentException("Navigation destination that matches request " + request
						+ " cannot be found in the navigation graph " + navController.c);
			}
		}
			break;

		default:
			// Navigate up; when launched from a deep link, rebuild the parent stack in a new task
			if (navController.g() != 1) {
				navController.l();
			} else {
				// The extras come from the activity's launch Intent. With no activity or no Intent
				// they are null, which selects the first branch below.
				Activity activity = navController.b_3;
				Intent activityIntent;
				BaseBundle intentExtras;
				if (activity != null && (activityIntent = activity.getIntent()) != null) {
					intentExtras = activityIntent.getExtras();
				} else {
					intentExtras = null;
				}

				// With no stored ids, the loop walks up the parent chain (field E). Example: a
				// destination with J = 5 whose parent graph has N = 5 makes the loop continue with
				// currentId set to the parent's J. The first ancestor whose N differs from
				// currentId starts the new task at its own J. If no ancestor differs, nothing
				// happens.
				if ((intentExtras != null ? intentExtras.getIntArray("android-support-nav:controller:deepLinkIds")
						: null) == null) {
					Destination currentGraph = navController.f();
					Intrinsics.checkNotNull(currentGraph);
					int currentId = currentGraph.J;

					for (NavGraph graph = currentGraph.E; graph != null; graph = graph.E) {
						int graphCurrId = graph.N;
						if (graphCurrId != currentId) {
							Bundle bundle = new Bundle();
							// When the activity was opened with a data URI, its Intent and any
							// arguments it matches in the graph from navController.c are copied
							// into the bundle.
							if (activity != null && activity.getIntent() != null
									&& activity.getIntent().getData() != null) {
								bundle.putParcelable("android-support-nav:controller:deepLinkIntent",
										activity.getIntent());
								NavGraph startGraph = navController.c;
								Intrinsics.checkNotNull(startGraph);
								Intent currentIntent = activity.getIntent();
								Intrinsics.checkNotNullExpressionValue(currentIntent, "activity!!.intent");
								NavDeepLinkRequest deepLinkRequest = new NavDeepLinkRequest(currentIntent);
								DeepLinkMatch matchingDeepLink = startGraph.i(deepLinkRequest);
								if (matchingDeepLink != null) {
									Bundle extras = matchingDeepLink.D.addDefaultArguments(matchingDeepLink.E);
									bundle.putAll(extras);
								}
							}

							// The builder's destination list G is cleared and given only this
							// ancestor. builder.g() runs only when builder.F is set.
							NavDeepLinkBuilder builder = new NavDeepLinkBuilder(navController);
							int destId = graph.J;

							((List) builder.G).clear();
							((List) builder.G).add(new DeepLinkDestination(destId, null));
							if ((NavGraph) builder.F != null) {
								builder.g();
							}

							// The bundle is kept in builder.H and is also put on the Intent in
							// builder.E as the deep-link extras.
							builder.H = bundle;
							((Intent) builder.E).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
							// After builder.c().c(), the activity finishes and the method returns,
							// so at most one ancestor is ever handled.
							builder.c().c();
							if (activity != null) {
								activity.finish();
							}
							return;
						}

						currentId = graph.J;
					}

				} else if (navController.f_2) {
					// This branch is reached only when the launch extras hold deep-link ids and
					// navController.f_2 is true. The activity must then be non-null.
					Intrinsics.checkNotNull(activity);
					Intent currentIntent = activity.getIntent();
					Bundle extras = currentIntent.getExtras();
					Intrinsics.checkNotNull(extras);
					int[] deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds");
					Intrinsics.checkNotNull(deepLinkIds);
					ArrayList destIds = new ArrayList<>(deepLinkIds.length);
					int counter = 0;
					for (int deepLinkId : deepLinkIds) {
						destIds.add(Integer.valueOf(deepLinkId));
					}

					ArrayList deepLinkArgs = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
					// Example: ids [1, 4, 9] give destId 9 and leave [1, 4]. An empty array throws
					// NoSuchElementException. A non-null argument list also loses its last entry,
					// so its indexes stay aligned with the remaining ids.
					if (destIds.isEmpty()) {
						throw new NoSuchElementException("List is empty.");
					}
					int destId = ((Number) destIds.remove(kotlin.collections.CollectionsKt.getLastIndex(destIds))).intValue();
					if (deepLinkArgs != null) {
						if (deepLinkArgs.isEmpty()) {
							throw new NoSuchElementException("List is empty.");
						}

						Bundle removedArgs = (Bundle) deepLinkArgs.remove(kotlin.collections.CollectionsKt.getLastIndex(deepLinkArgs));
					}

					// With a single stored id, destIds is now empty and nothing further happens.
					if (!destIds.isEmpty()) {
						Destination parent = NavController.d(navController.h(), destId);
						// If destId names a NavGraph, it is replaced by the J of the last element
						// of the sequence that starts at graph.t(graph.N, true) and continues
						// through NavigationLambdas.M.
						if (parent instanceof NavGraph) {
							int navGraphId = NavGraph.Q;
							NavGraph graph = (NavGraph) parent;
							Intrinsics.checkNotNullParameter(graph, "<this>");
							destId = ((Destination) kotlin.sequences.SequencesKt.last(kotlin.sequences.SequencesKt.generateSequence(graph.t(graph.N, true), NavigationLambdas.M))).J;
						}

						Destination currentDestination = navController.f();
						// The stack is rebuilt only when that id equals the J of the destination
						// returned by f().
						if (currentDestination != null && destId == currentDestination.J) {
							NavDeepLinkBuilder builder = new NavDeepLinkBuilder(navController);
							// The bundle carries the current Intent under the deep-link-intent
							// key, plus any stored deep-link extras.
							Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("android-support-nav:controller:deepLinkIntent",
									currentIntent));
							Bundle deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
							if (deepLinkExtras != null) {
								bundle.putAll(deepLinkExtras);
							}

							builder.H = bundle;
							((Intent) builder.E).putExtra("android-support-nav:controller:deepLinkExtras", bundle);

							// Each remaining id is appended in order, with the argument bundle at
							// the same index. When deepLinkArgs is present it must have at least
							// as many entries as destIds, or get throws.
							for (Object element : destIds) {
								int next = counter + 1;
								// counter can only go negative on int overflow, in which case
								// TextStatics.g1 is called and the code throws.
								if (counter < 0) {
									kotlin.collections.CollectionsKt.throwIndexOverflow();
									throw null;
								}

								int destinationId = ((Number) element).intValue();
								Bundle args = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(counter) : null;
								((List) builder.G).add(new DeepLinkDestination(destinationId, args));
								if ((NavGraph) builder.F != null) {
									builder.g();
								}

								counter = next;
							}

							builder.c().c();
							activity.finish();
						}
					}
				}
			}
		}

	}

	@Override
	public final Object invoke() {
		Unit unit;

		// Both branches do the same thing and return Unit.
		switch (index) {
			case 0: {
				navigateToDeepLink();
				unit = Unit.INSTANCE;
				break;
			}
			default:
				navigateToDeepLink();
				unit = Unit.INSTANCE;
		}
		return unit;
	}
}
