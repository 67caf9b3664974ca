/*
 * Models a regex repetition node that wraps exactly one regex label child, and its synthesized
 * attribute toExpr copies the child's toExpr. The child is held as a possibly unevaluated value
 * and is forced on first access through getChild_r, which caches the result. Attribute equations
 * sit in static tables indexed by Init slot numbers and are shared by all instances, so
 * initProductionAttributeDefinitions must run before decoration reads toExpr. Prodleton rebuilds
 * nodes from an AST form after checking the type, the child count and the annotations, while
 * Factory builds them from plain argument arrays.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PregexLabelItem_c extends NSGRegexRepetition_c {
	/**
	 * Every other constructor delegates here, and isUnique goes to the superclass. The child may
	 * arrive as a thunk, so it is stored unforced.
	 */
	public PregexLabelItem_c(final NOriginInfo _origin, final boolean isUnique,
			final Object c_r) {
		super(isUnique) ;
		child_r = c_r ;
	}

	public PregexLabelItem_c(final NOriginInfo _origin, final Object c_r) {
		this(_origin, false, c_r) ;
	}

	public PregexLabelItem_c(final boolean isUnique, final Object c_r) {
		this(null, isUnique, c_r) ;
	}

	public PregexLabelItem_c(final Object c_r) {
		this(null, c_r) ;
	}

	public static final int i_r = 0 ;
	private Object child_r ;
	public final NSGRegexLabel_c getChild_r() {
		// demand evaluates the child if it is still lazy. Writing the result back into child_r
		// means later calls, and getChildLazy, see the evaluated label and skip forcing it again.
		NSGRegexLabel_c tmp = (NSGRegexLabel_c) common.Util.demand(child_r) ;
		child_r = tmp ;
		return tmp ;
	}

	/**
	 * The production takes no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy is built through the one-argument constructor, so it
	 * shares the child value and is never unique.
	 */
	@Override
	public final PregexLabelItem_c updateAnnos(final Object[] a) {assert !isUnique ; if (a == null) return this ; assert a.length == 0 ; return new PregexLabelItem_c(child_r) ;}

	public static final String[] childNames = {"r"} ;
	public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:SGRegexLabel_c"} ;
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: {
			return "r" ;
		}
		default: {
			return null ;
		}
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		// Only child 0 exists and it is decorable, so decoration gives it the inherited equations
		// stored in childInheritedAttributes[0].
		switch(i) {
		case 0: {
			return true ;
		}
		default: {
			return false ;
		}
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: {
			return this.getChild_r() ;
		}
		default: {
			return null ;
		}
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: {
			return child_r ;
		}
		default: {
			return null ;
		}
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: {return null ;}
		}
	}
	public final int getNumberOfChildren() {
		return 1 ;
	}

	/**
	 * Each slot is indexed by an Init attribute number and stays null until
	 * initProductionAttributeDefinitions fills it. The table is static, so all instances share the
	 * same equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs] ;
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i] ;
	}

	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabelItem_c][] ;
	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i] ;
	}

	/**
	 * There is one row for the single child, sized to the child nonterminal's inherited attribute
	 * count, so every inherited slot of SGRegexLabel_c has a place.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][] ;
	static {childInheritedAttributes[0] = new Lazy[NSGRegexLabel_c.num_inh_attrs] ;}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i] ;
	}

	/**
	 * Rebuilds an undecorated node over the child's undecorated value, read lazily from the
	 * context. The rebuilt node carries no origin and is not unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PregexLabelItem_c(context.childUndecoratedLazy(0)) ;
	}


	public boolean hasForward() {return false;}

	
	/**
	 * hasForward returns false, so the decoration machinery should not reach this method, and
	 * reaching it raises an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:regexLabelItem_c erroneously claimed to forward") ;
	}

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs] ;
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes ;
	}

	public static final boolean[] localIsForward = new boolean[Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabelItem_c] ;
	public boolean getLocalIsForward(final int i){return localIsForward[i] ;} ;
	public static final boolean[] localDecorable = new boolean[Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabelItem_c] ;
	@Override
	public boolean isLocalDecorable(final int i){return localDecorable[i] ;}
	public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabelItem_c] ;
	public Lazy getLocal(final int i){return localAttributes[i] ;} ;
	public static final Lazy[] localDecSites = new Lazy[Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabelItem_c] ;
	public Lazy getLocalDecSite(final int i){return localDecSites[i] ;} ;

	public final int getNumberOfLocalAttrs() {return num_local_attrs ;}
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabelItem_c ;
	public static final String[] occurs_local = new String[num_local_attrs] ;
	public final String getNameOfLocalAttr(int index)
	{
		return occurs_local[index] ;
	}

	public static final int[] childInhContextTypeVars = new int[] {-1} ;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:regexLabelItem_c" ;
	}
	@Override
	public final TypeRep getType(){
		return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c") ;
	}

	static void initProductionAttributeDefinitions() {
		// The toExpr equation decorates child 0 and reads its toExpr. It then copies that value
		// with attrAccessCopy under an OriginContext whose node is this one, so the result is tied
		// to this node rather than to the child.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					{
					OriginContext originCtx = context.originCtx ; 
					return 
					new OriginContext((common.Node)(context.getNode()),null)
					.attrAccessCopy((NExpr)(context.childDecorated(0)).synthesized(Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))
					;
					}
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(103), Integer.valueOf(2), Integer.valueOf(103), Integer.valueOf(24), Integer.valueOf(1900), Integer.valueOf(1922)) ;
				}
			};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PregexLabelItem_c> {
		@Override
		public PregexLabelItem_c reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c") ;

			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexLabelItem_c AST.");
			}

			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexLabelItem_c expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexLabelItem_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_r = null;

			// The child AST is reified as an SGRegexLabel_c. Any SilverException is rethrown as a
			// ChildReifyTraceException naming this production and child "r", so the failure shows
			// where in the tree it happened.
			try {	
				c_r =
				common.Reflection.reify(rules,
					new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexLabelItem_c", "r", 1, 0, e);
			}

			return new PregexLabelItem_c(c_r);
		}

		@Override
		public PregexLabelItem_c constructDirect(Object[] children, Object[] annos) {
			// Reads the single child from position 0. The annotation array is not read, which
			// matches the production having no annotations.
			int counter = 0;
			Object c_r = children[counter];
			counter++;
			counter = 0;
			return new PregexLabelItem_c(c_r);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:regexLabelItem_c";
		}

		@Override
		public RTTIManager.Nonterminalton<NSGRegexRepetition_c> getNonterminalton() {
			return nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:scopegraphs:SGRegexRepetition_c ::= silver:compiler:extension:scopegraphs:SGRegexLabel_c)";
		}

		public int getChildCount() {
			// This is derived from childTypes, so it yields 1 and stays consistent with
			// getChildNames and getChildTypes.
			return childTypes.length;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<PregexLabelItem_c> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NSGRegexRepetition_c> {
		@Override
		public final NSGRegexRepetition_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {	
			// Takes the child from c[0] and ignores originCtx and the annotation array. Nodes
			// built this way are always non-unique.
			return new PregexLabelItem_c(false, c[0]) ;
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function that takes one SGRegexLabel_c and returns SGRegexRepetition_c.
			// The FunctionTypeRep has arity 1 and an empty list of named annotation parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c")),new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c")) ;
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:regexLabelItem_c";
		}
	}

	public static final NodeFactory<NSGRegexRepetition_c> factory = new Factory();
}
