/*
 * Turns a decoration-site translation into a Java string by matching on the `Either` that
 * `PrefDecSiteTranslationHelp` returns for the given environment, flow environment, nonterminal
 * name and vertex. A `Left` string is returned unchanged, and a `Right` string is returned
 * prefixed with `(context) -> `. Any other value falls to a pattern-match error. The work is
 * wrapped in thunks that are evaluated immediately, so the helper runs once per call. `Factory`
 * maps a four-element argument array onto `invoke`.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

public final class PrefDecSiteTranslation {
	public static StringCatter invoke(final OriginContext originCtx, final Object env, final Object flowEnv, final Object lhsNtName, final Object v) {
		// No node is built for this function, so pattern evaluation runs against the shared
		// top-level context.
		final DecoratedNode context = TopNode.singleton;
		try {
		return (common.StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {

		// The helper runs only when this thunk is forced, which happens once, as the scrutinee
		// passed to the pattern evaluator.
		final Thunk<NEither> matchExpr = new Thunk(new Thunk.Evaluable<NEither>() {
			public final NEither eval() { return PrefDecSiteTranslationHelp.invoke(originCtx, env, flowEnv, lhsNtName, v); }
		});
		
		return (common.StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
		
		// Kept lazy, so the error is produced only on the fall-through path after both constructor
		// checks fail.
		final Thunk<common.StringCatter> matchFail = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() { return (common.StringCatter)Util.<common.StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:342:2\n"))); }
		});
		
		return new PatternLazy<NEither, StringCatter>() {
			public final common.StringCatter eval(final DecoratedNode context, final NEither scrutinee) {
				final NEither node = scrutinee;
				if (node instanceof Pleft) {
					// Reads the payload of the `Left` constructor.
					final Thunk<common.StringCatter> pvLeft = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval() { return (common.StringCatter)Util.<common.StringCatter>uncheckedCast(((Pleft)node).getChild_value()); }
							});
							
					return (common.StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
					
					new Thunk(new Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() { return (common.StringCatter)matchFail.eval(); }
					});
					
					return (common.StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
					
					final Thunk<common.StringCatter> leftTrans = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() { return (common.StringCatter)pvLeft.eval(); }
					});
					
					
					// The `Left` case passes the string through as is.
					return leftTrans.eval();
			}}).eval();
			}}).eval();
			
				
				}
				if (node instanceof Pright) {
					final Thunk<common.StringCatter> pvRight = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval() { return (common.StringCatter)Util.<common.StringCatter>uncheckedCast(((Pright)node).getChild_value()); }
							});
							
					return (common.StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
					
					new Thunk(new Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() { return (common.StringCatter)matchFail.eval(); }
					});
					
					return (common.StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
					
					final Thunk<common.StringCatter> rightTrans = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() { return (common.StringCatter)pvRight.eval(); }
					});
					
					
					// Example: a `Right` holding `foo` yields `(context) -> foo`.
					return new StringCatter(new StringCatter("(context) -> "), rightTrans.eval() );
			}}).eval();
			}}).eval();
			
				
				}
				// Reached only when the scrutinee is neither `Pleft` nor `Pright`.
				return (common.StringCatter)matchFail.eval();
			}
		}.eval(context, (NEither)matchExpr.eval()); 
		}}).eval();
		}}).eval();
		} catch(Throwable t) {
			// Failures anywhere in the helper or the match are rethrown with this function's name
			// for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:refDecSiteTranslation", t);
		}
	}


		public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			// Argument order is env, flowEnv, lhsNtName, v, as in `invoke`.
			return PrefDecSiteTranslation.invoke(originCtx, c[0], c[1], c[2], c[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type `Env -> FlowEnv -> String -> VertexType -> String`, with arity
			// 4 matching the four array slots `invoke` reads.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:refDecSiteTranslation";
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();}
