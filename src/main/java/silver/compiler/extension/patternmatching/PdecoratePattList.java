/*
 * Turns a list of patterns into a list of decorated patterns by mapping a one-argument lambda over
 * it with the list Functor's map. The lambda decorates each element against TopNode.singleton and
 * supplies five inherited attributes. Each of those attributes is a lazy that raises an error only
 * when it is demanded. Factory exposes invoke through the NodeFactory interface with a
 * list-to-list type.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;

// Decorates each pattern in the list with placeholder inherited attributes that raise an error if demanded.
public final class PdecoratePattList {
	public static ConsCell invoke(final OriginContext originCtx, final Object lst) {
		ConsCell tmp;
		// The lambda captures this as the parent context for each decoration, and the Lazy eval
		// methods below shadow it with their own parameter.
		final DecoratedNode context = TopNode.singleton;
		try {
			// The map member is invoked with two arguments, the lambda and the list, and with no
			// annotations.
			tmp = (ConsCell)((new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {new NodeFactory<DecoratedNode>() {
				public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
					Lazy[] localAttrLazies;
					// Forces the element passed as the lambda's single child, which must be
					// Decorable for decorate to be called on it.
					Decorable children___case$tmp$decorable = (Decorable)(Util.<Object>demandIndex(children, 0));
					// There are five placeholders, one per inherited attribute listed below. Each
					// is evaluated only if its attribute is demanded, and it then calls Perror
					// with its message.
					localAttrLazies = new Lazy[] {new Lazy() {
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx;
							// Takes the origin context from the node the attribute is being
							// demanded on, not from the outer call.
							originCtx = context.originCtx;
							return Util.uncheckedCast((Perror.invoke(originCtx, new StringCatter("not needed"))));
						}
						// Returns a fixed location built from a file path and line, column and
						// offset numbers; the other four placeholders differ only in these
						// numbers.
						public final NLocation getSourceLocation() {
							Ploc res;
							res = new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(637), Integer.valueOf(20), Integer.valueOf(637), Integer.valueOf(39), Integer.valueOf(25847), Integer.valueOf(25866));
							return res;
						}
					},
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx;
							originCtx = context.originCtx;
							return Util.uncheckedCast((Perror.invoke(originCtx, new StringCatter("not needed"))));
						}
						public final NLocation getSourceLocation() {
							Ploc res;
							res = new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(638), Integer.valueOf(15), Integer.valueOf(638), Integer.valueOf(34), Integer.valueOf(25883), Integer.valueOf(25902));
							return res;
						}
					},
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx;
							originCtx = context.originCtx;
							return Util.uncheckedCast((Perror.invoke(originCtx, new StringCatter("not needed"))));
						}
						public final NLocation getSourceLocation() {
							Ploc res;
							res = new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(639), Integer.valueOf(14), Integer.valueOf(639), Integer.valueOf(33), Integer.valueOf(25918), Integer.valueOf(25937));
							return res;
						}
					},
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx;
							originCtx = context.originCtx;
							return Util.uncheckedCast((Perror.invoke(originCtx, new StringCatter("not needed"))));
						}
						public final NLocation getSourceLocation() {
							Ploc res;
							res = new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(640), Integer.valueOf(12), Integer.valueOf(640), Integer.valueOf(31), Integer.valueOf(25951), Integer.valueOf(25970));
							return res;
						}
					},
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx;
							originCtx = context.originCtx;
							return Util.uncheckedCast((Perror.invoke(originCtx, new StringCatter("not needed"))));
						}
						public final NLocation getSourceLocation() {
							Ploc res;
							res = new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(641), Integer.valueOf(22), Integer.valueOf(641), Integer.valueOf(41), Integer.valueOf(25994), Integer.valueOf(26013));
							return res;
						}
					}};
					// The lazy array is given in the same order as the index array: grammarName,
					// config, frame, env, patternVarEnv. The decoration site passed is null.
					return children___case$tmp$decorable.decorate(context, Util.populateInh(NPattern.num_inh_attrs, new int[] {Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
					Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern}, localAttrLazies), (Lazy) null);
				}
				// The type is Pattern to Decorated Pattern, which matches what each mapped element
				// becomes.
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:patternmatching:Case.sv:636:6";
				}
			}, lst}, null));
		} catch(Throwable except) {
			// Any failure during the map is wrapped in a TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:decoratePattList", except);
		}
		ConsCell result;
		result = tmp;
		return result;
	}
	/**
	 * A single shared factory, created once when the class loads.
	 */
	public final static NodeFactory<ConsCell> factory;
	static {
		factory = new PdecoratePattList.Factory();
	}
	public final static class Factory extends NodeFactory<ConsCell> {
		public Factory() {
			super();
		}
		/**
		 * Uses only children[0] as the list and ignores annotations.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PdecoratePattList.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// The type is list of Pattern to list of Decorated Pattern.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:decoratePattList";
		}
	}
}
