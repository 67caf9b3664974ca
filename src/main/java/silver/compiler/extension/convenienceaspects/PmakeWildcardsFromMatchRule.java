/*
 * Builds, for a match rule, a pattern list holding one wildcard pattern per pattern in that rule.
 * The static invoke wraps its argument in a new node, decorates it, and reads that node's local
 * patList attribute. The patterns from it are gathered into a list, each is mapped to a fresh
 * wildcard, and the result is turned back into a pattern list. Each step sits inside thunks, so
 * the work runs only when the value is demanded. The static arrays describe the node's single
 * child and its local attributes to the runtime, and Factory exposes invoke as a
 * MatchRule-to-PatternList function value.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.TypeRep;

import silver.compiler.extension.patternmatching.NMatchRule;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PwildcPattern;

public final class PmakeWildcardsFromMatchRule extends FunctionNode {
	public static final int i_mr = 0;
	/**
	 * Every local-attribute array below is sized by this count, so an index is valid for them only
	 * when it lies between zero and num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule; 
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the static block fills row 0, for the match rule, with a slot for every
	 * inherited attribute a MatchRule can take.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public common.Lazy[] getLocalInheritedAttributes(final int inhsOffset) {
		return localInheritedAttributes[inhsOffset];
	}

	public common.Lazy[] getChildInheritedAttributes(final int inhsOffset) {
		return childInheritedAttributes[inhsOffset];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public boolean isLocalDecorable(final int attOffset) {
		return localDecorable[attOffset];
	}

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public common.Lazy getLocal(final int attOffset){
		return localAttributes[attOffset];
	}

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	static {
		childInheritedAttributes[0] = new common.Lazy[NMatchRule.num_inh_attrs];
	};

	public static final int[] childInhContextTypeVars = new int[] {-1} ;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}


	private Object child_mr;
	public final NMatchRule getChild_mr() {
		// The child may arrive as an unevaluated thunk; storing the demanded node back lets later
		// calls return the same node without evaluating it again.
		final NMatchRule tmp = (NMatchRule) common.Util.demand(child_mr);
		child_mr = tmp;
		return tmp;
	}

	public PmakeWildcardsFromMatchRule(final Object c_mr) {
		super();
		this.child_mr = c_mr;
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Only index 0 exists, so any other index, negative or past the end, reports false.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i){
		case 0: return true;
		default: return false;
		}
	}
	public final Object getChild(final int i) {
		switch(i){
		case 0: return this.getChild_mr();
		default: return null;
		}
	}
	public final Object getChildLazy(final int i) {
		switch(i){
		case 0: return this.child_mr;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch(i){
		default: return null;
		}
	}



	public final String getName() {
		return "silver:compiler:extension:convenienceaspects:makeWildcardsFromMatchRule";
	}

	public static NPatternList invoke(final common.OriginContext originCtx, final Object c_mr) {
		try { 
			// Decorating this node makes its local patList attribute readable through context in
			// the thunk below.
			final DecoratedNode context = (new PmakeWildcardsFromMatchRule(c_mr)).decorate(originCtx);
			// one wildcard pattern for each pattern in the rule's pattern list
			return (silver.compiler.extension.patternmatching.NPatternList) PmakePatternListFromListofPatterns.invoke(
					originCtx,
					new common.Thunk(
					new common.Thunk.Evaluable() {
						@Override public final Object eval() {
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(
						originCtx,
						new Object[] { (common.NodeFactory<?>) new common.NodeFactory<silver.compiler.extension.patternmatching.NPattern>() {
			// The incoming pattern is never read: each element becomes a new wildcard, so the
			// output has as many entries as the input but keeps none of their structure.
			public final NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
				return (silver.compiler.extension.patternmatching.NPattern) new PwildcPattern(
					originCtx.makeNewConstructionOrigin(true), 
					false, 
					new common.Thunk(
					new common.Thunk.Evaluable() {
						// The wildcard's token is the literal underscore; fromMaybe gives it the
						// parsed location of the ambient origin when one exists and falls back to
						// a bogus location otherwise.
						@Override public final Object eval() {return new silver.compiler.definition.core.TUnderScore_t(
		(common.StringCatter) (new common.StringCatter("_")), 
		(silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(
			silver.core.PfromMaybe.invoke(
				originCtx, 
				new common.Thunk(
				new common.Thunk.Evaluable() {
					@Override public final Object eval() {return silver.core.PbogusLoc.invoke(
						originCtx);}}), 
				new common.Thunk(
				new common.Thunk.Evaluable() {
					@Override public final Object eval() {return silver.core.PgetParsedOriginLocation.invoke(
						originCtx, 
						new silver.core.PambientOrigin(
							originCtx.makeNewConstructionOrigin(true), 
							false))
				;}}))));}}));}
	// Reports the lambda as Pattern to Pattern, the element mapping the list map applies.
	public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));}
	public final String toString() {return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:133:8";}}
						, new common.Thunk(
						new common.Thunk.Evaluable() {
							// Collection starts from an empty accumulator, ConsCell.nil, and
							// patList is passed as-is rather than forced here.
							@Override public final Object eval() {return PcollectPatternsFromPatternList.invoke(
							originCtx, 
							context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_124_21_patList__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule), 
							ConsCell.nil);}}) },
						null);}
				})
			);
		} catch (final Throwable t) {
			// A throwable raised while invoke itself runs is wrapped with this function's name and
			// kept as the cause; failures inside thunks evaluated later are not caught here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeWildcardsFromMatchRule", t);
		}
	}



	/**
	 * Lets the runtime call this function with a children array; only children[0], the match rule,
	 * is read, and annotations are ignored.
	 */
	public static final class Factory extends common.NodeFactory<NPatternList> {
		public final NPatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeWildcardsFromMatchRule.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:makeWildcardsFromMatchRule";
		}
	}

	/**
	 * Shared instance used where this function is passed as a value rather than called directly.
	 */
	public static final common.NodeFactory<NPatternList> factory = new Factory();
}
