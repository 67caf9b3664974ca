/*
 * Merges two lists of (String, SharedRefSite) pairs keyed by their strings, where entries of the
 * first list win over entries of the second that have the same key. The result comes from a single
 * append whose second operand is a thunk that filters rs2. Each filter test looks up the
 * candidate's key in rs1 using string equality.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pfilter;
import silver.core.Plookup;

public final class PunionMutuallyExclusiveRefs {
	/**
	 * For example, rs1=[("a",x)] and rs2=[("a",y),("b",z)] give [("a",x),("b",z)]. Duplicate keys
	 * inside rs1 are all kept, as are repeated keys in rs2 that are absent from rs1. An empty rs1
	 * yields every rs2 entry. Each rs2 entry costs one lookup over rs1.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_rs1, final Object c_rs2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// rs1 followed by the entries of rs2 whose keys do not occur in rs1
			return ((NodeFactory<ConsCell>)Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
				.invoke(originCtx, new Object[] {c_rs1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The filter sits inside a thunk, so it runs only when append demands the
						// second operand.
						return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
							public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
								// Keeps an entry only when looking up its fst key in rs1 gives a
								// Maybe whose isJust is false.
								return !Util.<Boolean>uncheckedCast((Plookup.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.<Object>uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
									}
								}), c_rs1)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe));
							}
							
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new BaseTypeRep("Boolean"));
							}
							
							public final String toString() {
								return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:24:16";
							}
						}, c_rs2);
					}
				})}, null);
		} catch (final Throwable t) {
			// Failures raised while this call runs are rethrown wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:unionMutuallyExclusiveRefs", t);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		@SuppressWarnings("unchecked")
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] and children[1] are passed unevaluated as rs1 and rs2; named arguments
			// are ignored.
			return PunionMutuallyExclusiveRefs.invoke(originCtx, children[0], children[1]);
		}
		
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))));
		}
		
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:unionMutuallyExclusiveRefs";
		}
		
	}
	
}
