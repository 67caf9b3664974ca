/*
 * Builds the last link of a comma-separated list of attribute-occurrence names: a single
 * QNameAttrOccur with no comma and no tail. Its one child is stored possibly unevaluated, and
 * getChild_qn forces it on first access and caches the result. Static tables shared by every
 * instance hold the attribute equations, and the slots that initProductionAttributeDefinitions
 * fills stay null until it runs. unparse is the child's unparse unchanged, and the parent's
 * attrFor is passed straight to the child. The Prodleton rebuilds a node from a reflective AST,
 * and the Factory builds one from a one-element child array.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PqNameAttrsOccurSingle extends NQNameAttrsOccur {
	
	/**
	 * The only child position; reify and the Factory both read the child at index 0.
	 */
	public static final int i_qn = 0;
	
	// Types of the children.
	public static final String childTypes[] = new String[] { "silver:compiler:definition:core:QNameAttrOccur" };
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_qNameAttrsOccurSingle;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNameAttrsOccur.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NQNameAttrsOccur.num_syn_attrs];
	/**
	 * One inner table, for the single child; it is sized by QNameAttrOccur's inherited-attribute
	 * count because the child is that nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either a ready value or a deferred computation until getChild_qn forces it.
	 */
	private Object child_qn;
	
	static {
		childInheritedAttributes[i_qn] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	
	/**
	 * The child is stored without forcing, so it is evaluated only when a getter or an equation
	 * needs it.
	 */
	public PqNameAttrsOccurSingle(final NOriginInfo _origin, Object c_qn) {
		this.child_qn = c_qn;
	}
	
	public PqNameAttrsOccurSingle(Object c_qn) {
		this(null, c_qn);
	}

	
	/**
	 * @return The child 'qn::QNameAttrOccur'.
	 */
	public final NQNameAttrOccur getChild_qn() {
		// The forced value is written back, so later calls skip re-evaluation; the cast throws if
		// the forced child is not an NQNameAttrOccur.
		final NQNameAttrOccur forced = (NQNameAttrOccur) Util.demand(this.child_qn);
		this.child_qn = forced;
		return forced;
	}
	
	@Override
	public Object getChild(final int i)
	{
		// Any index other than 0 returns null instead of throwing.
		switch(i) {
			case i_qn : return getChild_qn();
			default : return null;
		}
	}
		
	/**
	 * The child is returned unforced, so a pending computation stays pending.
	 */
	public Object getChildLazy(final int i)
	{
		switch(i) {
			case i_qn : return child_qn;
			default : return null;
		}
	}
	
	public final int getNumberOfChildren()
	{
		return 1;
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
		return false;
	}
	
	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production silver:compiler:extension:datalog:qNameAttrsOccurSingle erroneously claimed to forward");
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
		return "silver:compiler:extension:datalog:qNameAttrsOccurSingle";
	}
	
	/**
	 * Gets the type of this production, checking that the child unifies with its declared type.
	 *
	 * @return The type of this production
	 */
	public final TypeRep getType() {
		// construct the type:
	
		try {
			// The child is forced and its runtime type is unified with QNameAttrOccur; a failure
			// or a SilverException is rethrown as a TraceException naming child 'qn'.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), Reflection.getType(getChild_qn()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
				throw new TraceException("While constructing type of child 'qn' of production 'silver:compiler:extension:datalog:qNameAttrsOccurSingle'", e);
		}
		

		return new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur");
	}
	
	
	static void initProductionAttributeDefinitions() {
		// Unlike the comma link, this adds no separator: it returns the child's unparse unchanged,
		// so for a child "a" the list ends with "a" and no trailing ", ".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_datalog_QNameAttrsOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur));
			}
		};
		
		// The child's attrFor is the parent's attrFor unchanged; the two indices come from
		// different Init classes because QNameAttrOccur and QNameAttrsOccur number their
		// attributes separately.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_extension_datalog_QNameAttrsOccur);
			}};

	}
	public static final RTTIManager.Prodleton<PqNameAttrsOccurSingle> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PqNameAttrsOccurSingle> {
		/**
		 * The checks run in order, and each failure throws a SilverError: the requested type must
		 * unify with QNameAttrsOccur, there must be exactly 1 child, and there must be no
		 * annotations. Only then is the child reified. For example, 3 child ASTs yields "expected
		 * 1 child(ren), but got 3."
		 */
		public PqNameAttrsOccurSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:qNameAttrsOccurSingle AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:datalog:qNameAttrsOccurSingle expected 1 child(ren), but got " + childASTs.length + ".");
			}
		
			final String[] expectedAnnotationNames = new String[]{};
			// Compared against an empty array, so any annotation name makes match false.
			boolean match = Arrays.equals(annotationNames, expectedAnnotationNames);
			
			if(!match) {
				throw new SilverError("Production silver:compiler:extension:datalog:qNameAttrsOccurSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			Object c_qn = null;
			try {
				// The child is reified against QNameAttrOccur; a failure is rethrown with the
				// production name, child name, child count 1 and position 0.
				c_qn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:qNameAttrsOccurSingle", "qn", 1, 0, e);
			}
		
			return new PqNameAttrsOccurSingle(c_qn);
		}
		
		public PqNameAttrsOccurSingle constructDirect(Object[] children, Object[] annos) {
			// The child is read from index 0 and annos are ignored; an empty array throws
			// ArrayIndexOutOfBoundsException, and extra elements are ignored.
			int i = 0;
			final Object c_qn = children[i++];
		
			i = 0;
			return new PqNameAttrsOccurSingle(c_qn);
		}
		
		public String getName() {
			return "silver:compiler:extension:datalog:qNameAttrsOccurSingle";
		}
		
		public RTTIManager.Nonterminalton<NQNameAttrsOccur> getNonterminalton() {
			return NQNameAttrsOccur.nonterminalton;
		}
		
		public String getTypeUnparse() { return "top::QNameAttrsOccur ::= qn::QNameAttrOccur "; }
		
		public int getChildCount() { return 1; }
		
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
	
	public RTTIManager.Prodleton<PqNameAttrsOccurSingle> getProdleton()
	{
		return PqNameAttrsOccurSingle.prodleton;
	}
	
	public static final NodeFactory<NQNameAttrsOccur> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NQNameAttrsOccur> {
		public Factory() {}
	
		public final NQNameAttrsOccur invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored; the child is taken unforced.
			return new PqNameAttrsOccurSingle(children[0]);
		}
	
		public final AppTypeRep getType() {
			// A 1-argument function type is applied to the QNameAttrOccur argument type and then
			// to the QNameAttrsOccur result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"));
		}
	
		public final String toString() {
			return "silver:compiler:extension:datalog:qNameAttrsOccurSingle";
		}
	}
}
