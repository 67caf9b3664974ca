/*
 * Represents an empty parser-component list: a leaf node with no children and no forward. Its only
 * defined attribute is unparse, which yields an empty string. Because there are no children, each
 * switch-based child accessor has no cases and returns null or false, and evalUndecorate returns
 * the node itself. The static attribute tables are shared by all instances, and
 * initProductionAttributeDefinitions fills the unparse slot. Prodleton builds instances from a
 * reified AST after checking the type, child count and annotations, and Factory builds them with a
 * fresh construction origin.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilParserComponent extends NParserComponents {

	// Full constructor
	public PnilParserComponent(final NOriginInfo origin, final boolean isUnique) {
		// There are no child fields, so only the origin and the uniqueness flag are stored, both
		// through the superclass.
		super(origin, isUnique);
	}
	
	// Constructor without uniqueness flag
	public PnilParserComponent(final NOriginInfo origin) {
		this(origin, false);
	}
	
	// Constructor without origin
	public PnilParserComponent(final boolean isUnique) {
		this(null, isUnique);
	}
	
	// Constructor without origin or uniqueness flag
	public PnilParserComponent() {
		this(null);
	}

	// Number of local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nilParserComponent;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	
	
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponents.num_syn_attrs];
	/**
	 * This table has zero length because there are no children, so getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites= new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes= new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponents.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public final PnilParserComponent updateAnnos(Object[] annotations) {
		// The production has no annotations, so only null or an empty array is accepted. The copy
		// keeps the origin but is created non-unique.
		assert(!isUnique);
		if(annotations == null) {
			return this;
		}
		assert(annotations.length == 0);	
		return new PnilParserComponent(origin);
	}
	
	
	// Children attribute support
	@Override
	public String getNameOfChild(final int i) {
		// The switch is empty, so no index names a child and every call returns null; the
		// accessors below follow the same pattern.
		switch(i) {
		}
		return null;
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		}
		return false;
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		}
		return null;
	}
	
	
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		}
		return null;
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	
	// Synthesized attribute support
	
	
	

	
	
	@Override
	public Lazy getSynthesized(final int i) {
		// The index is not range-checked, so a value outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException. A slot that was not filled in
		// initProductionAttributeDefinitions returns null.
		return synthesizedAttributes[i];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	// Undecorated Support
	
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// There is no child to undecorate, so the node stands as its own undecorated form.
		return this;
	}
	
	// Forwarding Support
	

	@Override
	public boolean hasForward() {
		// Returning false tells callers not to call evalForward on this production.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Always throws; this is reached only if a caller asks for a forward despite hasForward
		// returning false.
		throw new SilverInternalError("Production silver:compiler:modification:copper:nilParserComponent erroneously claimed to forward");
	}
	
	
	
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	// Local attribute support
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	// Copy / Parsing Support
	
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:nilParserComponent";
	}
	
	@Override
	public NParserComponents duplicate(final Node redex, final ConsCell nt) {
		final NOriginInfo oi;
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node. There are no children to copy.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, nt, true, nt, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo( this, true, nt, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilParserComponent(oi, this.isUnique);
	}
	

	@Override
	public NParserComponents updateOriginInfo(NOriginInfo oi) {
		// Returns a new node carrying the given origin and the current uniqueness flag; this node
		// is left unchanged.
		return new PnilParserComponent(oi, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:ParserComponents");
	}
	
// Reified AST Support
	public static final class Prodleton extends RTTIManager.Prodleton<PnilParserComponent> {
		@Override
		public PnilParserComponent reify(final NAST origAST, final ConsCell originRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and annotation ASTs are expected as parallel arrays of equal
			// length.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponents");
			// The result type must unify with ParserComponents, there must be no child ASTs, and
			// there must be no annotations. Each failure throws a SilverError that names the
			// production.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nilParserComponent AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:modification:copper:nilParserComponent expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:nilParserComponent expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin marks this node as created by reification from origAST.
			return new PnilParserComponent(new PoriginOriginInfo( origAST, Boolean.valueOf(true), originRules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PnilParserComponent constructDirect(final Object[] children, final Object[] annotations) {
			// Both arrays are ignored because the production takes no children or annotations. The
			// result has a null origin and is not unique.
			int counter = 0;		counter = 0;
			return new PnilParserComponent();
		}

		public String getName() {
			return "silver:compiler:modification:copper:nilParserComponent";
		}

		public RTTIManager.Nonterminalton<NParserComponents> getNonterminalton() {
			return NParserComponents.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:ParserComponents ::= )";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PnilParserComponent.occurs_inh;
		}

		public String[] getChildNames() {
			return PnilParserComponent.childNames;
		}

		public String[] getChildTypes() {
			return PnilParserComponent.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PnilParserComponent.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PnilParserComponent> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PnilParserComponent> prodleton = new Prodleton();
	
	// Factory for constructing this production from its children
	public static final NodeFactory<NParserComponents> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NParserComponents> {
		@Override
		public final NParserComponents invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores children and annotations, sets a construction origin from originCtx, and
			// marks the node non-unique.
			return new PnilParserComponent(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType() {
			TypeRep typeRep;
			// Function type with no argument types
			{
				// The zero-parameter function type is applied only to the result type, which
				// matches the "ParserComponents ::= " string returned by getTypeUnparse.
				typeRep = new FunctionTypeRep(0, new String[] {});
				
			}
			return new AppTypeRep(typeRep, new BaseTypeRep("silver:compiler:modification:copper:ParserComponents"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:nilParserComponent";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Unparse yields an empty StringCatter, so this node adds no text. getSourceLocation
		// reports the span in ParserDcl.sv where this equation is defined.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponents] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { {
final OriginContext originCtx = context.originCtx;
{ return (new StringCatter( "")); } } } public final NLocation getSourceLocation() { return new Ploc(new StringCatter( "../grammars/silver/compiler/modification/copper/ParserDcl.sv"), 56, 2, 56, 19, 2534, 2551); } };
	}
	

}
