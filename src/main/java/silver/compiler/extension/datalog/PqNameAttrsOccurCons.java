/*
 * Builds one link of a comma-separated list of attribute-occurrence names: a head QNameAttrOccur,
 * a comma terminal, and the rest of the list as another QNameAttrsOccur. Children are stored
 * possibly unevaluated, and the typed getters force each one on first access and cache the result.
 * Attribute equations sit in static tables shared by every instance, and the slots that
 * initProductionAttributeDefinitions fills stay null until it runs. The unparse equation joins the
 * head's unparse, ", " and the tail's unparse, while the parent's attrFor value is handed
 * unchanged to both head and tail. The Prodleton rebuilds nodes from a reflective AST, and the
 * Factory builds them from a positional child array.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PqNameAttrsOccurCons extends NQNameAttrsOccur {
	
	/**
	 * Child positions index getChild, getChildLazy and childInheritedAttributes, and they match
	 * the order in which reify reads childASTs and the Factory reads its children array: head 0,
	 * comma 1, tail 2.
	 */
	public static final int i_qn1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_qn2 = 2;
	
	// Types of the children; null for terminals.
	public static final String childTypes[] = new String[] { "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:extension:datalog:QNameAttrsOccur" };
	
	/**
	 * This count sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, so all four share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_qNameAttrsOccurCons;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNameAttrsOccur.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NQNameAttrsOccur.num_syn_attrs];
	/**
	 * One inner table per child; the comma's slot (index 1) is never given one because a terminal
	 * takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field holds either a ready value or a deferred computation until its getter forces it
	 * and writes the forced value back.
	 */
	private Object child_qn1;
	private Object child__G_1;
	private Object child_qn2;
	
	static {
		// The head and tail are different nonterminals, so each inner table is sized by its own
		// nonterminal's inherited-attribute count and indexed by that nonterminal's attribute
		// numbering.
		childInheritedAttributes[i_qn1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_qn2] = new Lazy[NQNameAttrsOccur.num_inh_attrs];
	}
	
	/**
	 * Children are stored exactly as passed, without forcing, so none is evaluated until a getter
	 * or an attribute equation needs it.
	 */
	public PqNameAttrsOccurCons(final NOriginInfo _origin, Object c_qn1, Object c__G_1, Object c_qn2) {
		this.child_qn1 = c_qn1;
		this.child__G_1 = c__G_1;
		this.child_qn2 = c_qn2;
	}
	
	public PqNameAttrsOccurCons(Object c_qn1, Object c__G_1, Object c_qn2) {
		this(null, c_qn1, c__G_1, c_qn2);
	}

	
	/**
	 * @return The child 'qn1::QNameAttrOccur'.
	 */
	public final NQNameAttrOccur getChild_qn1() {
		// The forced value replaces the stored one, so later calls skip re-evaluation; the cast
		// throws if the forced child is not an NQNameAttrOccur.
		final NQNameAttrOccur forced = (NQNameAttrOccur) Util.demand(this.child_qn1);
		this.child_qn1 = forced;
		return forced;
	}
	
	/**
	 * @return The child '_G_1::Comma_t'.
	 */
	public final TComma_t getChild__G_1() {
		final TComma_t forced = (TComma_t) Util.demand(this.child__G_1);
		this.child__G_1 = forced;
		return forced;
	}
	
	/**
	 * @return The child 'qn2::QNameAttrsOccur'.
	 */
	public final NQNameAttrsOccur getChild_qn2() {
		final NQNameAttrsOccur forced = (NQNameAttrsOccur) Util.demand(this.child_qn2);
		this.child_qn2 = forced;
		return forced;
	}
	
	@Override
	public Object getChild(final int i)
	{
		// An index outside 0 to 2 returns null instead of throwing.
		switch(i) {
			case i_qn1 : return getChild_qn1();
			case i__G_1 : return getChild__G_1();
			case i_qn2 : return getChild_qn2();
			default : return null;
		}
	}
		
	public Object getChildLazy(final int i)
	{
		// Unlike getChild, this returns the stored object unforced, so a pending computation stays
		// pending.
		switch(i) {
			case i_qn1 : return child_qn1;
			case i__G_1 : return child__G_1;
			case i_qn2 : return child_qn2;
			default : return null;
		}
	}
	
	public final int getNumberOfChildren()
	{
		return 3;
	}
	
	public Lazy getSynthesized(int i)
	{
		return synthesizedAttributes[i];
	}
	
	public Lazy[] getLocalInheritedAttributes(int i)
	{
		return localInheritedAttributes[i];
	}
	
	public Lazy[] getChildInheritedAttributes(int i)
	{
		return childInheritedAttributes[i];
	}
	
	@Override
	public boolean hasForward()
	{
		// The production defines its own equations and does not forward, so evalForward only
		// throws if it is called anyway.
		return false;
	}
	
	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production silver:compiler:extension:datalog:qNameAttrsOccurCons erroneously claimed to forward");
	}
	
	public Lazy getForwardInheritedAttributes(int i)
	{
		return forwardInheritedAttributes[i];
	}
	
	public Lazy getLocal(int i)
	{
		return localAttributes[i];
	}
	
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i)
	{
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:datalog:qNameAttrsOccurCons";
	}
	
	/**
	 * Gets the type of this production, checking that each child unifies with its declared type.
	 *
	 * @return The type of this production
	 */
	public final TypeRep getType() {
		// construct the type:
	
		try {
			// Each child is forced and its runtime type is unified with its declared type in the
			// order qn1, comma, qn2; the first failure is wrapped in a TraceException naming that
			// child, and the later checks do not run.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), Reflection.getType(getChild_qn1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
				throw new TraceException("While constructing type of child 'qn1' of production 'silver:compiler:extension:datalog:qNameAttrsOccurCons'", e);
		}
		
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Comma_t"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
				throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:datalog:qNameAttrsOccurCons'", e);
		}
		
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"), Reflection.getType(getChild_qn2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
				throw new TraceException("While constructing type of child 'qn2' of production 'silver:compiler:extension:datalog:qNameAttrsOccurCons'", e);
		}
		

		return new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur");
	}
	
	
	static void initProductionAttributeDefinitions() {
		// unparse is append(head.unparse, append(", ", tail.unparse)), reading children 0 and 2
		// and skipping the comma; for a head "a" and a tail "b, c" it gives "a, b, c". The inner
		// append sits in a Thunk, so the tail's unparse is computed only when the outer append
		// demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_datalog_QNameAttrsOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_datalog_QNameAttrsOccur)}, null);
					}}
				)}, null);
			}
		};
		
		// The head's attrFor is the parent's attrFor unchanged; the left index comes from the core
		// Init's numbering for QNameAttrOccur and the right from this package's numbering for
		// QNameAttrsOccur, since the two nonterminals number attributes separately.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_extension_datalog_QNameAttrsOccur);
			}};
		
		// The tail receives the same attrFor, so passing it down link by link gives every element
		// of the list one shared value.
		childInheritedAttributes[2][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_extension_datalog_QNameAttrsOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_extension_datalog_QNameAttrsOccur);
			}};

	}
	public static final RTTIManager.Prodleton<PqNameAttrsOccurCons> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PqNameAttrsOccurCons> {
		/**
		 * The checks run in order, and each failure throws a SilverError: the requested type must
		 * unify with QNameAttrsOccur, there must be exactly 3 children, and there must be no
		 * annotations. Only then is each child reified. For example, 2 child ASTs yields "expected
		 * 3 child(ren), but got 2."
		 */
		public PqNameAttrsOccurCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:qNameAttrsOccurCons AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:datalog:qNameAttrsOccurCons expected 3 child(ren), but got " + childASTs.length + ".");
			}
		
			final String[] expectedAnnotationNames = new String[]{};
			// Compared against an empty array, so any annotation name at all makes match false.
			boolean match = Arrays.equals(annotationNames, expectedAnnotationNames);
			
			if(!match) {
				throw new SilverError("Production silver:compiler:extension:datalog:qNameAttrsOccurCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			Object c_qn1 = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, child name, child count 3 and that child's position.
				c_qn1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:qNameAttrsOccurCons", "qn1", 3, 0, e);
			}
		
			Object c__G_1 = null;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:qNameAttrsOccurCons", "_G_1", 3, 1, e);
			}
		
			Object c_qn2 = null;
			try {
				c_qn2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:qNameAttrsOccurCons", "qn2", 3, 2, e);
			}
		
			return new PqNameAttrsOccurCons(c_qn1, c__G_1, c_qn2);
		}
		
		public PqNameAttrsOccurCons constructDirect(Object[] children, Object[] annos) {
			// Children are read by position and annos are ignored; an array shorter than 3 throws
			// ArrayIndexOutOfBoundsException, and extra elements are ignored.
			int i = 0;
			final Object c_qn1 = children[i++];
			final Object c__G_1 = children[i++];
			final Object c_qn2 = children[i++];
		
			i = 0;
			return new PqNameAttrsOccurCons(c_qn1, c__G_1, c_qn2);
		}
		
		public String getName() {
			return "silver:compiler:extension:datalog:qNameAttrsOccurCons";
		}
		
		public RTTIManager.Nonterminalton<NQNameAttrsOccur> getNonterminalton() {
			return NQNameAttrsOccur.nonterminalton;
		}
		
		public String getTypeUnparse() { return "top::QNameAttrsOccur ::= qn1::QNameAttrOccur ',' qn2::QNameAttrsOccur "; }
		
		public int getChildCount() { return 3; }
		
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() {
			return NQNameAttrsOccur.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<PqNameAttrsOccurCons> getProdleton()
	{
		return PqNameAttrsOccurCons.prodleton;
	}
	
	public static final NodeFactory<NQNameAttrsOccur> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NQNameAttrsOccur> {
		public Factory() {}
	
		public final NQNameAttrsOccur invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored; the three children are taken by
			// position unforced.
			return new PqNameAttrsOccurCons(children[0], children[1], children[2]);
		}
	
		public final AppTypeRep getType() {
			// The type is curried: a 3-argument function type is applied in turn to the head,
			// comma and tail types, and then to the result type QNameAttrsOccur.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur")), new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"));
		}
	
		public final String toString() {
			return "silver:compiler:extension:datalog:qNameAttrsOccurCons";
		}
	}
}
