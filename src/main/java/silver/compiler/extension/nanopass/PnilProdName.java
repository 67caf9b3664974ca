/*
 * Models a childless, annotation-free TransformStmts production whose only defined synthesized
 * attribute, unparse, is the empty string. All instances share static attribute tables sized from
 * counts in Init, and initProductionAttributeDefinitions fills the one synthesized slot. Nodes
 * come from the constructors, from Factory, which returns the shared singleton on every call, and
 * from Prodleton, whose reify validates type, child count and annotation names before building.
 * The production does not forward, so evalForward only throws.
 */
package silver.compiler.extension.nanopass;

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

public final class PnilProdName extends NProdNames {

	 /**
	  * Every other constructor delegates here, supplying a null origin and/or a false uniqueness
	  * flag; only the flag is passed to the superclass.
	  */
	 public PnilProdName(final NOriginInfo origin, final boolean isUniqueInvocation) {
	   super(isUniqueInvocation);
	 }

	 public PnilProdName(NOriginInfo origin) {
		this(origin, false);
	 }

	 public PnilProdName(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	 }

	 public PnilProdName() {
		this(null);
	 }

	 /**
	  * Shared non-unique instance; Factory.invoke returns it for every call, so all factory-built
	  * nodes of this production are this one object.
	  */
	 public static final PnilProdName singleton = new PnilProdName();

	 @Override
	 public final PnilProdName updateAnnos(Object[] annos) {
		 assert !isUnique;
	    if (annos == null)
	       return this;
	    assert annos.length == 0;
		  return new PnilProdName();
	 }

	 @Override
	public String getNameOfChild(int index) {
	  switch(index) {
	    default: return null;
	  }
	}

	@Override
	public boolean isChildDecorable(int index) {
	  switch(index) {
	    default: return false;
	  }
	}

	@Override
	public Object getChild(int index) {
	  switch(index) {
	    default: return null;
	  }
	}

	@Override
	public Object getChildLazy(int index) {
	  switch(index) {
	    default: return null;
	  }
	}

	public Lazy getChildDecSite(int index) {
	  switch(index) {
	    default: return null;
	  }
	}

	@Override
	public final int getNumberOfChildren() {
	  return 0;
	}

	// child names and types
    public static final String[] childNames = new String[0];
    public static final String[] childTypes = new String[0];

	// attribute indices and tables
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_nilProdName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute index; a slot stays null until
	 * initProductionAttributeDefinitions assigns it, so getSynthesized returns null for an
	 * attribute with no equation or before initialization.
	 */
	public static final Lazy[] synthesizedAttributes     = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable	    = new boolean[num_local_attrs];
	public static final Lazy[]   localAttributes     = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites         = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * Returns the node itself, since there are no children whose decoration would need removing.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
	  return this;
	}


	@Override
	public boolean hasForward() {
		return false;
	}


	/**
	 * hasForward returns false, so this is reached only when a caller ignores that answer; it
	 * always throws.
	 */
	public final Node evalForward(final DecoratedNode context) {
 
	throw new SilverInternalError("Production silver:compiler:extension:nanopass:nilProdName erroneously claimed to forward");

	}

	public final Lazy[] getForwardInheritedAttributes() {
	  return forwardInheritedAttributes;
	}


	public static final boolean[] localIsForward  = new boolean[num_local_attrs];
    public final boolean getLocalIsForward(int key) {return localIsForward[key];}

	@Override
	public final Lazy getSynthesized(final int index) {
	  return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
	  return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
	  return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
	  return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
	  return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
	  return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
	  return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
	  return occurs_local[index];
	}



public String getName() {
	return "silver:compiler:extension:nanopass:nilProdName";
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
}

public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Populates two slots of the shared synthesized table. Both equations return constants without
	 * reading children or inherited attributes: unparse gives an empty StringCatter and names
	 * gives ConsCell.nil. getSourceLocation reports the grammar span where each equation is
	 * defined.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 162,2,162,19,5404,5421);
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 163,2,163,17,5424,5439);
			}
		};

	}
  public final static RTTIManager.Prodleton<PnilProdName> prodleton = new Prodleton();

   public final static class Prodleton extends RTTIManager.Prodleton<PnilProdName> {
  
	 /**
	  * Validates in order: resultType must unify with the ProdNames base type, childASTs must be
	  * empty, and annotationNames must equal the empty array. For example, a call with one child
	  * AST throws "expected 0 child(ren), but got 1.".
	  */
	 public PnilProdName reify(NAST origAST, ConsCell rules, TypeRep resultType,
			      NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

	    // Check for type errors
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
		if (!TypeRep.unify(resultType, givenType))
		  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:nilProdName AST.");

		// No rewrite rules to check for 

	    // Check for proper number of children
	    if (childASTs.length != 0)
	      throw new SilverError("Production silver:compiler:extension:nanopass:nilProdName expected 0 child(ren), but got " + childASTs.length + ".");
	    
	    // Check if annotation names are what we expect
	    String[] expectedAnnotationNames = new String[] { };
	    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		  throw new SilverError("Production silver:compiler:extension:nanopass:nilProdName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	    }    

	    // Okay, do the actual reifying
	    return new PnilProdName();
	  }
		  
	@Override
	public PnilProdName constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		counter = 0;

		return new PnilProdName();
	}


	public String getName() { return "silver:compiler:extension:nanopass:nilProdName";  }

	public RTTIManager.Nonterminalton<NProdNames> getNonterminalton() {
	  return NProdNames.nonterminalton;
	}
	public String getTypeUnparse() {
	  // Nothing after "::=" reflects the zero children; getChildCount and getAnnoCount likewise
	  // return 0.
	  return "(silver:compiler:extension:nanopass:ProdNames ::= )";
	}
	public int getChildCount() {
	  return 0;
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

  @Override
  public RTTIManager.Prodleton<PnilProdName> getProdleton() {
    return prodleton;
  }

	public static final NodeFactory<NProdNames> factory = new Factory();

	public static final class Factory extends NodeFactory<NProdNames> {
		@Override
	  public final NProdNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PnilProdName.singleton;
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a zero-parameter function type whose result is ProdNames.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:nilProdName";
		}
	}
}
