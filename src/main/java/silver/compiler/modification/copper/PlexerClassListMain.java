/*
 * Represents one link of a lexer-class list as a node with a QName head `n` and a LexerClassList
 * tail `t`, built on the Silver runtime. Children are stored as raw objects, possibly unevaluated
 * thunks, and the typed getters force and cache them. Attribute evaluation goes through static
 * tables indexed by `Init` constants, which initProductionAttributeDefinitions fills with
 * equations for unparse, errors and lexerClasses. The nested Prodleton rebuilds nodes from
 * reflected ASTs or child arrays, and Factory builds them when the production is applied as a
 * function.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * The production never forwards, so every attribute comes from the static tables below and not
 * from another tree.
 */
public final class PlexerClassListMain extends NLexerClassList {

	/**
	 * Child indexes match the order of the switch cases in getChild and the positions reify reads
	 * from childASTs.
	 */
	public static final int i_n = 0;
	public static final int i_t = 1;

	public static final String[] childNames = new String[]{ "n", "t" };


	/**
	 * Full type names in the same order as childNames; Prodleton.getChildTypes returns this array.
	 */
	public static final String[] childTypes = new String[]
				{"silver:compiler:definition:core:QName", "silver:compiler:modification:copper:LexerClassList"}; 

	
	
	
	/**
	 * This count sizes every per-local array below, so the arrays and the name lookups stay in
	 * step with the Init registry.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassListMain;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	
	/**
	 * Holds one slot per synthesized attribute of LexerClassList, indexed by Init constants; slots
	 * stay null until initProductionAttributeDefinitions runs, and getSynthesized reads them.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NLexerClassList.num_syn_attrs];
	
	
	/**
	 * The outer index is the child index, and each inner array holds inherited-attribute equations
	 * for that child.
	 */
	public static final Lazy[][] childInheritedAttributes;
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	
	
	/**
	 * Sized for the nonterminal's inherited attributes and returned by
	 * getForwardInheritedAttributes, although hasForward reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClassList.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


		static {

		// Two rows, one per child, and each row is sized by that child's own nonterminal, because
		// equations are indexed by the child type's attribute numbering: QName for `n`,
		// LexerClassList for `t`.
		childInheritedAttributes = new Lazy[2][];
	
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		
		childInheritedAttributes[1] = new Lazy[NLexerClassList.num_inh_attrs];
		
		
	}
        
        /**
         * Primary constructor, and the other three delegate to it, filling in a null origin and/or
         * false uniqueness; children are stored without being evaluated.
         */
        public PlexerClassListMain(final NOriginInfo _origin, final boolean _isUnique, final Object c_n, final Object c_t) {
		super(_origin, _isUnique);
		
          this.child_n = c_n; 	          this.child_t = c_t; 	
	}
        
        public PlexerClassListMain(final NOriginInfo _origin, final Object c_n, final Object c_t) {
          this(_origin, false, c_n, c_t);
        }
        
        public PlexerClassListMain(final boolean _isUnique, final Object c_n, final Object c_t) {
          this(null, _isUnique, c_n, c_t);
        }
        
        public PlexerClassListMain(final Object c_n, final Object c_t) {
          this(null, c_n, c_t);
        }
        
             private Object child_n;
     
             /**
              * Util.demand forces a possible thunk, the result is cast to NQName, and it is
              * written back to the field so later calls skip evaluation; a value of another type
              * fails at the cast.
              */
             public final NQName getChild_n() {
         	  final Object undecorated = Util.demand(child_n);
                  final NQName demanded = (NQName)undecorated;
                  child_n = demanded;
                  return demanded;
             }
        
             private Object child_t;
     
             /**
              * Same force-cast-cache pattern as getChild_n, for the tail list.
              */
             public final NLexerClassList getChild_t() {
         	  final Object undecorated = Util.demand(child_t);
                  final NLexerClassList demanded = (NLexerClassList)undecorated;
                  child_t = demanded;
                  return demanded;
             }
        

	/**
	 * The production has no annotations, so only null or an empty array is accepted: null returns
	 * this node, and an empty array returns a copy with the same origin and raw children whose
	 * uniqueness flag is reset to false.
	 */
	public final PlexerClassListMain updateAnnos(final Object[] newAnnos) {
		assert(!isUnique);
		if (newAnnos == null)
			return this;
		
		assert(newAnnos.length == 0);

		return new PlexerClassListMain(origin, child_n, child_t);
	}
	
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "n";
		case 1: return "t";
		default: return null;
		}
	}
	
	/**
	 * Both children are nonterminals, so both can be decorated.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	
	/**
	 * Forces and caches the child through its getter, unlike getChildLazy, which returns the
	 * stored value even if it is still a thunk.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_n();
		case 1: return getChild_t();
		default: return null;
		}
	}
        
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_n;
		case 1: return child_t;
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}
	
	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}
	
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, passed lazily, and
	 * keeps this node's origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlexerClassListMain(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * hasForward returns false, so reaching this method means the runtime was misled, and it fails
	 * with an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassListMain erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int localIndex) {
		return localIsForward[localIndex];
	}
	
	public boolean isLocalDecorable(int localIndex) {
		return localDecorable[localIndex];
	}
	
	public Lazy getLocal(int localIndex) {
		return localAttributes[localIndex];
	}
	
	public Lazy getLocalDecSite(int localIndex) {
		return localDecSites[localIndex];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int attrIndex) {
		return occurs_local[attrIndex];
	}
	
	public String getName() {
		return "silver:compiler:modification:copper:lexerClassListMain";
	}
	@Override
	public NLexerClassList duplicate(final Node in_forward, final ConsCell actualEqs) {
		// Record the redex in the origin, if one is given
		final NOriginInfo useOI;
		// With a forward node, the new origin also records it as the redex; otherwise only this
		// node is recorded as the origin.
		if(in_forward != null)
			useOI = new PoriginAndRedexOriginInfo(this, in_forward, actualEqs, true, actualEqs, OriginsUtil.SET_AT_NEW_OIT);
		else
			useOI = new PoriginOriginInfo(this, true, actualEqs, OriginsUtil.SET_AT_NEW_OIT);
		// Children are duplicated with a null forward, so only this top node records the redex;
		// duplication forces both children.
		return new PlexerClassListMain(useOI, isUnique, getChild_n().duplicate(null, actualEqs), getChild_t().duplicate(null, actualEqs));
	}

	public NLexerClassList updateOriginInfo(final NOriginInfo newO) {
		// Keeps the children as stored, unforced, and swaps only the origin.
		return new PlexerClassListMain(newO, isUnique, child_n, child_t);
	}
	
	public final TypeRep getType() {
		 return new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
	}
	
	/**
	 * The tables above hold null entries until this runs, so it must complete before any node of
	 * this production has attributes demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// This code initializes each attribute definition for every attribute,
		// on every production this production forwards to or has an equation for.
		
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList] = 
		new Lazy() { public final Object eval(final DecoratedNode context) {
			// For example, head `x` with a tail unparsing to "y" gives "x, y", and with a tail
			// unparsing to "" it gives just "x"; the ", " append sits in a thunk, so it is built
			// only when the joined branch is taken.
			final OriginContext originCtx = context.originCtx;
			// an empty tail unparses to just the name, otherwise "name, tail"
			return  (((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList)).toString().equals((new StringCatter("")).toString()) ? (context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)) : ((StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter(", ")), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList) }, null);}})}, null)) );}
		
			// Points diagnostics at the span of this equation in the grammar source.
			public final NLocation getSourceLocation() {
				return (new Ploc((new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv")), 173, 2, 175, 46, 5580, 5684)); }
		 };
		
		// errors is a collection attribute, and its container is created only if missing so that
		// pieces already added are kept; addPiece then contributes this production's part.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList);
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Contributes the errors from looking up `n` as a lexer class through the
			// lookupLexerClass attribute; attrAccessCopy takes the lookup result as a fresh copy
			// before its errors are read.
			return ((silver.compiler.definition.core.NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup) ;}
		
			public final NLocation getSourceLocation() {
				return (new Ploc((new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv")), 177, 2, 177, 42, 5688, 5728)); }
		 });
		
		// Same create-if-absent step as for errors, here for the lexerClasses collection.
		if(synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList] == null)
			synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList] = new CAlexerClasses(Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList);
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// If the lookup found a declaration, the piece is a one-element list holding that
			// declaration's full name, and a thunk delays decorating the declaration until the
			// element is used; if not, it is the empty list.
			return  (((Boolean)((silver.compiler.definition.core.NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)((silver.compiler.definition.core.NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);}}), ConsCell.nil)) : (ConsCell.nil)) ;}
		
			public final NLocation getSourceLocation() {
				return (new Ploc((new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv")), 179, 2, 179, 97, 5732, 5827)); }
		 });
		
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassListMain> {
		// This singleton instance of the Prodleton class basically stores all of the
		// static data about this production, and contains methods used by the
		// RTTIManager and Reflection.
		public PlexerClassListMain reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checks run in order before any child is built: annotation arrays of equal length, a
			// result type that unifies with LexerClassList, exactly two child ASTs, and no
			// annotations.
			assert annotationNames.length == annotationASTs.length;
			
			// Check to make sure we're constructing the type we're supposed to be
			// constructing.
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"); if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassListMain AST.");
						
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListMain expected 2 child(ren), but got " + childASTs.length + ".");
						
			String[] expectedAnnotationNames = new String[0];
			// The expected annotation list is empty, so any annotation name raises an error naming
			// both lists.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassListMain expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			//reify children types
			Object c_n = null;
			Object c_t = null;
			// Each child is reified against its declared type, and a failure is rethrown as
			// ChildReifyTraceException with the child's name, the child count and the child's
			// index, so the failing position can be traced.
			try { c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_n]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassListMain", "n", 2, 0, e); }
			try { c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"), childASTs[i_t]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassListMain", "t", 2, 1, e); }
			// The origin marks the node as produced by reification from origAST.
			return new PlexerClassListMain(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_t);
		}
		/**
		 * children[0] becomes `n` and children[1] becomes `t`; annotations are not read, and the
		 * node gets no origin and is not unique.
		 */
		public PlexerClassListMain constructDirect(Object[] children, Object[] annotations) {
			final Object c_n;
			final Object c_t;
			int counter = 0;
			c_n = children[counter]; counter++;
			c_t = children[counter]; counter++;

			counter = 0;
			
			
			return new PlexerClassListMain(c_n, c_t);
		}
		public String getName() { return "silver:compiler:modification:copper:lexerClassListMain"; }
		public RTTIManager.Nonterminalton<NLexerClassList> getNonterminalton() { return NLexerClassList.nonterminalton; }
		 
		/**
		 * Printable signature of the production: two children, QName then LexerClassList, yielding
		 * LexerClassList.
		 */
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:LexerClassList ::= silver:compiler:definition:core:QName silver:compiler:modification:copper:LexerClassList)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		 
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		 
		public String[] getChildTypes() { return childTypes; }
		 
		 
		
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
 	public RTTIManager.Prodleton<PlexerClassListMain> getProdleton() { return prodleton; }
 	public final static RTTIManager.Prodleton<PlexerClassListMain> prodleton = new Prodleton();
	 

	/**
	 * Shared factory instance used when the production is applied as a function value.
	 */
	public static final NodeFactory<NLexerClassList> factory = new Factory();
 
	public static final class Factory extends NodeFactory<NLexerClassList> {
		public Factory() {}
		public final NLexerClassList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Takes its origin from the calling context and always builds a non-unique node,
				// passing both children through unevaluated.
				return new PlexerClassListMain(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The curried function type reads QName to LexerClassList to LexerClassList;
			// FunctionTypeRep takes the arity 2 and an empty list of named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"));
		}
		public final String toString() { return "silver:compiler:modification:copper:lexerClassListMain"; }
	}

 }
